/*
 * Stand-in for the app's API server, one HTTP listener on this machine per environment of
 * stubs/server/data.json: clients, users, login types and profiles come from that file; tokens are
 * issued, checked, expired, refreshed and revoked; devices are registered per user with their
 * public key, and each mobile key is made for the device, encrypted for its public key and signed
 * with the API private key. Errors are ACAError JSON: {"status_code", "message"}. The openid grant
 * takes an access token of the OpenID stand-in, which this starts too.
 *
 * Start: mvn -B -q test-compile exec:java (see README), or ApiServer.start(...) in a test.
 */
package stubs.server;

import com.elririx.claysdk.internal.Config;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.virgilsecurity.sdk.crypto.VirgilCrypto;
import com.virgilsecurity.sdk.crypto.VirgilKeyPair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiServer {

    public static final String DATA = "stubs/server/data.json";

    private static ApiServer running;

    /** Email addresses whose password reset was asked for, in order. */
    public final List<String> resetRequests = new CopyOnWriteArrayList<>();
    /** Refresh grants that gave a new token. */
    public final AtomicInteger refreshes = new AtomicInteger();
    /** Sign-ins through the openid grant, as "system email". */
    public final List<String> openIdLogins = new CopyOnWriteArrayList<>();
    public final OpenIdServer openId;

    private final JsonObject mData;
    private final long mLifetime;
    private final VirgilKeyPair mApiKey;
    private final VirgilCrypto mCrypto = new VirgilCrypto();
    private final SecureRandom mRandom = new SecureRandom();
    private final List<HttpServer> mServers = new ArrayList<>();
    private final Map<String, Token> mTokens = new ConcurrentHashMap<>();
    private final Map<Integer, Device> mDevices = new ConcurrentHashMap<>();
    private final AtomicInteger mNextDevice = new AtomicInteger(1);

    private static final class Token {
        final String kind; final JsonObject server; final String email; final long expiresAt; final String pair;
        Token(String kind, JsonObject server, String email, long expiresAt, String pair) {
            this.kind = kind; this.server = server; this.email = email; this.expiresAt = expiresAt; this.pair = pair;
        }
    }

    private static final class Device {
        final int id; final String email; final String publicKey;
        Device(int id, String email, String publicKey) { this.id = id; this.email = email; this.publicKey = publicKey; }
    }

    private static final class Reply extends Exception {
        final int status; final JsonObject body;
        Reply(int status, JsonObject body) { super(null, null, false, false); this.status = status; this.body = body; }
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? args[0] : DATA);
        for (JsonElement e : server.mData.getAsJsonArray("servers")) {
            JsonObject s = e.getAsJsonObject();
            System.out.println("API server stand-in: " + s.get("title").getAsString() + " on http://localhost:" + s.get("port").getAsInt());
        }
        System.out.println("OpenID stand-in on https://localhost:" + server.mData.getAsJsonObject("openid").get("port").getAsInt());
    }

    /** Starts the stand-in once per JVM and returns it. */
    public static synchronized ApiServer start(String dataFile) throws Exception {
        if (running == null) {
            running = new ApiServer(dataFile);
        }
        return running;
    }

    private ApiServer(String dataFile) throws Exception {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            mData = new Gson().fromJson(reader, JsonObject.class);
        }
        mLifetime = mData.get("token_lifetime_seconds").getAsLong();
        mApiKey = mCrypto.importPrivateKey(Base64.getDecoder().decode(mData.get("api_private_key").getAsString()));
        openId = new OpenIdServer(mData.getAsJsonObject("openid"));
        for (JsonElement e : mData.getAsJsonArray("servers")) {
            JsonObject config = e.getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), config.get("port").getAsInt()), 0);
            server.createContext("/", exchange -> handle(config, exchange));
            server.start();
            mServers.add(server);
        }
    }

    private void handle(JsonObject server, HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject body;
        try {
            body = route(server, exchange);
        } catch (Reply reply) {
            status = reply.status;
            body = reply.body;
        } catch (Exception e) {
            status = 500;
            body = error(500, String.valueOf(e.getMessage()));
        }
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(JsonObject server, HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (method.equals("POST") && path.equals("/oauth/token")) {
            return token(server, auth, read(exchange));
        }
        if (method.equals("POST") && path.equals("/v1/oauth/get_login_types")) {
            bearer(server, auth, "client");
            JsonArray types = user(server, read(exchange).get("email")).getAsJsonArray("login_types");
            JsonObject reply = new JsonObject();
            reply.add("types", types);
            return reply;
        }
        if (method.equals("POST") && path.equals("/v1/oauth/reset_password")) {
            bearer(server, auth, "client");
            resetRequests.add(user(server, read(exchange).get("email")).get("email").getAsString());
            return null;
        }
        Token token = bearer(server, auth, "access");
        if (method.equals("POST") && path.equals("/v1/oauth/logout")) {
            mTokens.remove(auth);
            mTokens.remove(token.pair);
            return null;
        }
        if (method.equals("GET") && path.equals("/v1/users/me")) {
            JsonObject reply = new JsonObject();
            reply.add("data", user(server, new Gson().toJsonTree(token.email)).get("profile"));
            return reply;
        }
        if (method.equals("POST") && path.equals("/v1/users/devices")) {
            return activate(token.email, read(exchange).get("public_key").getAsString());
        }
        String[] parts = path.split("/");
        if (method.equals("GET") && parts.length >= 5 && path.startsWith("/v1/users/devices/")) {
            Device device = mDevices.get(parse(parts[4]));
            if (device == null || !device.email.equals(token.email)) {
                throw new Reply(404, error(404, "Device not found"));
            }
            JsonObject reply = new JsonObject();
            if (parts.length == 6 && parts[5].equals("mkey")) {
                reply.addProperty("mkey", mobileKey(device));
            }
            return reply;
        }
        throw new Reply(404, error(404, "Not found"));
    }

    private JsonObject token(JsonObject server, String auth, JsonObject request) throws Reply {
        String client = auth == null || !auth.startsWith("Basic ") ? ""
                : new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
        int colon = client.indexOf(':');
        JsonElement secret = colon < 0 ? null : server.getAsJsonObject("clients").get(client.substring(0, colon));
        if (secret == null || !secret.getAsString().equals(client.substring(colon + 1))) {
            throw new Reply(401, error(401, "Client authentication failed"));
        }
        String grant = text(request.get("grant_type"));
        switch (grant) {
            case "client_credentials":
                return issue(server, "client", null);
            case "password": {
                JsonObject user = find(server, request.get("username"));
                String password = user == null ? "" : text(user.get("password"));
                if (password.isEmpty() || !password.equals(text(request.get("password")))) {
                    throw new Reply(401, error(401, "The email or password is incorrect"));
                }
                return issue(server, "access", user.get("email").getAsString());
            }
            case "refresh_token": {
                Token refresh = mTokens.remove(text(request.get("refresh_token")));
                if (refresh == null || !refresh.kind.equals("refresh") || refresh.server != server) {
                    throw new Reply(401, error(401, "The refresh token is invalid"));
                }
                mTokens.remove(refresh.pair);
                refreshes.incrementAndGet();
                return issue(server, "access", refresh.email);
            }
            case "openid": {
                String system = text(request.get("type"));
                String email = openId.userOf(text(request.get("token")));
                JsonObject user = email == null ? null : find(server, new JsonPrimitive(email));
                if (user == null || !user.getAsJsonArray("login_types").contains(new JsonPrimitive(system))) {
                    throw new Reply(401, error(401, "This account cannot sign in with " + system));
                }
                openIdLogins.add(system + " " + email);
                return issue(server, "access", email);
            }
            default:
                throw new Reply(400, error(400, "Unsupported grant type " + grant));
        }
    }

    private JsonObject issue(JsonObject server, String kind, String email) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        long expiresAt = System.currentTimeMillis() + mLifetime * 1000;
        mTokens.put(access, new Token(kind, server, email, expiresAt, refresh));
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", access);
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("expires_in", mLifetime);
        if (email != null) {
            mTokens.put(refresh, new Token("refresh", server, email, Long.MAX_VALUE, access));
            reply.addProperty("refresh_token", refresh);
        }
        return reply;
    }

    /** The Authorization header carries the access token as it is. */
    private Token bearer(JsonObject server, String auth, String kind) throws Reply {
        Token token = auth == null ? null : mTokens.get(auth);
        if (token == null || !token.kind.equals(kind) || token.server != server || token.expiresAt < System.currentTimeMillis()) {
            throw new Reply(401, error(401, "Unauthorized"));
        }
        return token;
    }

    private JsonObject user(JsonObject server, JsonElement email) throws Reply {
        JsonObject user = find(server, email);
        if (user == null) {
            throw new Reply(402, error(402, "No account was found for this email"));
        }
        return user;
    }

    private static JsonObject find(JsonObject server, JsonElement email) {
        for (JsonElement e : server.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(text(email))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized JsonObject activate(String email, String publicKey) throws Reply {
        for (Device device : mDevices.values()) {
            if (device.email.equals(email) && device.publicKey.equals(publicKey)) {
                JsonObject reply = error(405, "This device is already activated");
                reply.addProperty("device_id", device.id);
                throw new Reply(405, reply);
            }
        }
        Device device = new Device(mNextDevice.getAndIncrement(), email, publicKey);
        mDevices.put(device.id, device);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Device activated");
        reply.addProperty("device_id", device.id);
        reply.addProperty("status_code", 200);
        return reply;
    }

    /** Signature, separator, then the key bytes encrypted for the device: Base64 of the whole. */
    private String mobileKey(Device device) throws Exception {
        byte[] key = new byte[16];
        mRandom.nextBytes(key);
        byte[] encrypted = mCrypto.encrypt(key, mCrypto.importPublicKey(Base64.getMimeDecoder().decode(device.publicKey)));
        byte[] signature = mCrypto.generateSignature(encrypted, mApiKey.getPrivateKey());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(signature);
        out.write(Config.CUSTOM_PARAM_KEY_SIGNATURE);
        out.write(encrypted);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static JsonObject read(HttpExchange exchange) throws IOException {
        JsonObject body = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        return body == null ? new JsonObject() : body;
    }

    private static JsonObject error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status_code", status);
        error.addProperty("message", message);
        return error;
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
