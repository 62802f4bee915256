/*
 * Exercises the service layer without any activity. setUp builds Retrofit, the client, the error
 * parser and the authentication, user and key services from the same modules the component uses,
 * and each service gets its own Authenticator. One Recorder acts as every delegate and as the lock
 * callback, and appends each answer to one list. next waits for the oldest entry and removes it,
 * so answers are read in order. Tokens reach requests only through prefs and the interceptor,
 * which is why tests save a received token before the next call.
 */
package com.elririx.aca_service.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elririx.aca_regus.AppHost;
import com.elririx.aca_regus.application.IInterceptorImpl;
import com.elririx.aca_regus.utils.SharedPreferencesUtil;
import com.elririx.aca_service.authenticator.AuthOperationCallback;
import com.elririx.aca_service.authenticator.Authenticator;
import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.delegates.authentication.IAuthOperationDelegate;
import com.elririx.aca_service.delegates.authentication.IAuthenticationDelegate;
import com.elririx.aca_service.delegates.authentication.ILoginTypesDelegate;
import com.elririx.aca_service.delegates.mkey.IMKeyCheckDelegate;
import com.elririx.aca_service.delegates.mkey.IMKeyDelegate;
import com.elririx.aca_service.delegates.users.IUserDelegate;
import com.elririx.aca_service.interceptors.ACAInterceptor;
import com.elririx.aca_service.models.ActivatedDevice;
import com.elririx.aca_service.models.MKey;
import com.elririx.aca_service.models.OAuthAccessToken;
import com.elririx.aca_service.models.User;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.aca_service.services.users.IUserService;
import com.elririx.claynetworking.error.ErrorParser;
import com.elririx.claysdk.api.ClaySDK;
import com.elririx.claysdk.api.IClaySDK;
import com.elririx.claysdk.api.ILockDiscoveryCallback;
import com.elririx.claysdk.api.error.ClayErrorCode;
import com.elririx.claysdk.api.error.ClayException;
import com.oblevex.justinmobile.sdk.model.Result;

import java.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import stubs.server.ApiServer;

/** The service layer against the API server stand-in, joined as the app's Dagger component joins it. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Tests read its refreshes counter.
     */
    private ApiServer server;
    private SharedPreferencesUtil prefs;
    private IInterceptorImpl interceptor;
    private IAuthenticationService auth;
    private IUserService users;
    /**
     * Both fields hold key services over one Retrofit. One reports through the key delegate and
     * the other through the check delegate, so activation results and device check results arrive
     * through separate interfaces.
     */
    private IMKeyService mkeys;
    private IMKeyService checks;
    private final Recorder seen = new Recorder();

    /**
     * Records each callback as one event. Callbacks without data become fixed strings, and
     * authentication failures and errors become prefixed messages. Every other callback stores its
     * argument, and both token callbacks also keep the token in a field.
     */
    static class Recorder implements IAuthenticationDelegate, ILoginTypesDelegate, IUserDelegate, IAuthOperationDelegate,
            IMKeyDelegate, IMKeyCheckDelegate, ILockDiscoveryCallback {
        final List<Object> events = new ArrayList<>();
        OAuthAccessToken token;
        public void didReceiveAuthenticationToken(OAuthAccessToken t) { token = t; events.add("token"); }
        public void didReceiveSimpleAuthenticationToken(OAuthAccessToken t) { token = t; events.add("simple"); }
        public void didLogout() { events.add("logout"); }
        public void didReceiveError(ACAError e) { events.add(e); }
        public void didReceiveFailure(Throwable t) { events.add(t); }
        public void didReceiveLoginTypes(List<String> types) { events.add(types); }
        public void didGet(User me) { events.add(me); }
        public void didReceiveAuthenticationFailure(ACAError e) { events.add("failure: " + e.getError()); }
        public void didReceiveAuthenticationError(ACAError e) { events.add("error: " + e.getError()); }
        public void didGetMKey(MKey mkey) { events.add(mkey); }
        public void didActivateDevice(ActivatedDevice device) { events.add(device); }
        public void didGetDevice() { events.add("device"); }
        public void deviceUnknown() { events.add("unknown"); }
        public void deviceAlreadyActivated() { events.add("already activated"); }
        public void onPeripheralFound() { events.add("found"); }
        public void onSuccess(Result result) { events.add(result); }
        public void onFailure(ClayException e) { events.add(e); }
    }

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
        ACAEnvironment env = ACAEnvironment.Production;
        prefs = new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        interceptor = new IInterceptorImpl(prefs);
        NetworkModule network = new NetworkModule(env);
        APIModule api = new APIModule(env);
        ACAServiceModule services = new ACAServiceModule();
        // The suppliers delay building the URL builder and the client. The client carries the
        // app's interceptor over prefs and the certificate pinner.
        Retrofit retrofit = api.provideRetrofit(() -> api.provideResourceBuilder(api.provideResourceUrl()),
                () -> network.provideClient(network.provideInterceptor(interceptor), network.provideCertificatePinner()));
        ErrorParser<ACAError> parser = services.provideErrorParser(retrofit);
        auth = services.provideAuthenticationService(retrofit, services.provideRetrofitAuthenticationService(retrofit), parser);
        // Each service gets its own Authenticator over the same auth service, interceptor and main
        // handler.
        users = services.provideUserService(retrofit, services.provideRetrofitUserService(retrofit),
                network.provideAuthenticator(auth, interceptor, network.provideMainHandler()), parser);
        mkeys = services.provideMKeyService(retrofit, services.provideRetrofitMKeyService(retrofit),
                network.provideAuthenticator(auth, interceptor, network.provideMainHandler()), parser);
        checks = services.provideMKeyService(retrofit, services.provideRetrofitMKeyService(retrofit),
                network.provideAuthenticator(auth, interceptor, network.provideMainHandler()), parser);
        mkeys.setDelegate(seen);
        checks.setCheckDelegate(seen);
        auth.setDelegate(seen);
        auth.setLoginTypesDelegate(seen);
        users.setUserDelegate(seen);
        users.setAuthOperationDelegate(seen);
    }

    /**
     * Waits until an event exists, then removes the oldest one. Any later events stay for the next
     * call.
     */
    private Object next() throws InterruptedException {
        AppHost.waitFor(() -> !seen.events.isEmpty());
        return seen.events.remove(0);
    }

    /**
     * The password grant must answer with the token event. The token is then held in seen.token,
     * but not yet in prefs.
     */
    private void logIn(String email, String password) throws InterruptedException {
        auth.requestAccessToken(email, password);
        assertEquals("token", next());
    }

    @Test
    public void passwordGrantGivesATokenAndAWrongPasswordTheServersMessage() throws Exception {
        logIn("jane.doe@example.com", "Door-Opener-1");
        assertTrue(seen.token.isValid());
        assertTrue(!seen.token.isEmpty());

        // A wrong password comes back as an ACAError that carries the server's 401 and its
        // message.
        auth.requestAccessToken("jane.doe@example.com", "wrong");
        ACAError error = (ACAError) next();
        assertEquals(401, error.getCode());
        assertEquals("The email or password is incorrect", error.getError());
    }

    @Test
    public void loginTypesAreAskedWithTheSimpleToken() throws Exception {
        auth.requestSimpleAccessToken();
        assertEquals("simple", next());
        // The simple token is saved first, because the interceptor sends that token on the login
        // types path.
        prefs.saveSimpleToken(seen.token);

        auth.requestLoginTypes("alex.portal@example.com");
        // A known email gets its types in server order. An unknown email gets the server's error
        // message.
        assertEquals(List.of("staff", "myregus", "rzone", "employee"), next());
        auth.requestLoginTypes("nobody@example.com");
        assertEquals("No account was found for this email", ((ACAError) next()).getError());
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheCall() throws Exception {
        logIn("sam.lee@example.com", "Key-Ring-2");
        // Same tokens with an expiry of 0, so the Authenticator refreshes before getMe runs.
        OAuthAccessToken expired = new OAuthAccessToken(seen.token.getAccessToken(), seen.token.getRefreshToken(), "Bearer", 0);
        prefs.saveToken(expired);
        int refreshes = server.refreshes.get();

        users.getMe();

        // The refresh answers as a token event before the user does, with a new access token and
        // one more refresh counted.
        assertEquals("token", next());
        assertNotEquals(expired.getAccessToken(), seen.token.getAccessToken());
        assertEquals(refreshes + 1, server.refreshes.get());
        prefs.saveToken(seen.token);
        assertEquals("Sam Lee", ((User) next()).getFullName());
    }

    @Test
    public void aSecondOperationStartsOnlyAfterTheFirstHasBeenAnswered() throws Exception {
        prefs.saveToken(new OAuthAccessToken("user-token", "r", "Bearer", 3600));
        AtomicInteger reads = new AtomicInteger();
        // Counts token reads, which shows how many operations have started.
        Authenticator authenticator = new Authenticator(auth, new IInterceptorImpl(prefs) {
            @Override
            public OAuthAccessToken getToken() {
                reads.incrementAndGet();
                return super.getToken();
            }
        }, new Handler(Looper.getMainLooper()));
        List<String> answered = new ArrayList<>();
        authenticator.authenticate(new AuthOperationCallback(null) {
            public void onSuccess(OAuthAccessToken token) { answered.add("first"); }
        });
        // The two sleeps give the second operation time to start early. A single read after 600 ms
        // shows it waited, and both are then answered in order.
        Thread.sleep(300);
        authenticator.authenticate(new AuthOperationCallback(null) {
            public void onSuccess(OAuthAccessToken token) { answered.add("second"); }
        });
        Thread.sleep(300);
        assertEquals(1, reads.get());
        AppHost.waitFor(() -> answered.size() == 2);
        assertEquals(List.of("first", "second"), answered);
    }

    @Test
    public void logoutWithNoDelegateStillEndsTheSession() throws Exception {
        logIn("sam.lee@example.com", "Key-Ring-2");
        prefs.saveToken(seen.token);
        // Without an auth delegate, logout still reaches the server. getMe with the old token then
        // gets 401.
        auth.setDelegate(null);
        auth.logout();
        Thread.sleep(500);
        AppHost.pass(0);
        users.getMe();
        assertEquals(401, ((ACAError) next()).getCode());
    }

    @Test
    public void aRefusedRefreshIsAnAuthenticationErrorAndAnEmptyTokenAFailure() throws Exception {
        // A refresh token the server refuses arrives as an authentication error with the server's
        // message. An empty token arrives as a failure, not an error.
        prefs.saveToken(new OAuthAccessToken("stale", "unknown-refresh", "Bearer", 0));
        users.getMe();
        assertEquals("error: The refresh token is invalid", next());

        prefs.saveToken(OAuthAccessToken.EMPTY_TOKEN);
        users.getMe();
        assertEquals("failure: No valid token", next());
    }

    @Test
    public void theInterceptorPicksTheAuthorizationByPathAndHost() throws Exception {
        // The expected headers: the token path and any other host get basic client credentials,
        // user paths get the user token, and the login types path gets the simple token.
        prefs.saveToken(new OAuthAccessToken("user-token", "r", "Bearer", 3600));
        prefs.saveSimpleToken(new OAuthAccessToken("simple-token", "", "Bearer", 3600));
        List<String> headers = new ArrayList<>();
        // The second interceptor records the header and answers 204 itself, so the recorded value
        // is what ACAInterceptor set.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ACAInterceptor(interceptor, ACAEnvironment.Production))
                .addInterceptor(chain -> {
                    headers.add(chain.request().header("Authorization"));
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                            .body(ResponseBody.create(null, "")).build();
                }).build();
        for (String url : new String[]{"http://localhost:8471/oauth/token", "http://localhost:8471/v1/users/me",
                "http://localhost:8471/v1/oauth/get_login_types", "http://elsewhere.test/v1/users/me"}) {
            client.newCall(new Request.Builder().url(url).build()).execute().close();
        }
        // Built from Production's client credentials.
        String basic = okhttp3.Credentials.basic("aca-production", "production-secret");
        assertEquals(List.of(basic, "user-token", "simple-token", basic), headers);
    }

    /**
     * Each installation name gets its own key pair. The test with a key from another installation
     * depends on this, since that key fails to decrypt.
     */
    private IClaySDK sdk(String installation) {
        return ClaySDK.init(RuntimeEnvironment.getApplication(), ACAEnvironment.Production.getApiPublicKey(), installation);
    }

    /** Activates this installation's key for a logged-in user and fetches its mobile key. */
    private String mobileKey(IClaySDK sdk) throws Exception {
        logIn("jane.doe@example.com", "Door-Opener-1");
        prefs.saveToken(seen.token);
        // Activation sends this installation's public key. The device id in the reply selects
        // which key to fetch.
        mkeys.activateDevice(sdk.getPublicKey());
        ActivatedDevice device = (ActivatedDevice) next();
        mkeys.getMKey(device.getDeviceId());
        return ((MKey) next()).getMkey();
    }

    /**
     * Returns the Result on success, or else an error code. A ClayException thrown at once means
     * the key was refused before any scan. Otherwise, after one second the first event is either
     * found, followed by the outcome, or a failure.
     */
    private Object open(IClaySDK sdk, String mobileKey) throws Exception {
        try {
            sdk.openDoor(mobileKey, seen);
        } catch (ClayException e) {
            return e.getErrorCode();
        }
        AppHost.pass(1000);
        Object first = next();
        // With Bluetooth off, the first event is a failure with code 404.
        return first.equals("found") ? next() : ((ClayException) first).getErrorCode();
    }

    @Test
    public void aRegisteredDevicesKeyOpensTheLockWhenBluetoothIsOn() throws Exception {
        IClaySDK sdk = sdk("installation-1");
        String key = mobileKey(sdk);

        AppHost.bluetooth(true);
        assertTrue(open(sdk, key) instanceof Result);
        AppHost.bluetooth(false);
        assertEquals(404, open(sdk, key));
    }

    @Test
    public void aForgedOrForeignKeyIsRefusedBeforeTheLock() throws Exception {
        IClaySDK sdk = sdk("installation-1");
        byte[] key = Base64.getDecoder().decode(mobileKey(sdk));
        AppHost.bluetooth(true);

        byte[] forged = key.clone();
        // A key with one flipped bit gets INVALID_BASE64_MKEY, the same code as text that is not a
        // key. A genuine key used under another installation fails at decryption.
        forged[40] ^= 1;
        assertEquals(ClayErrorCode.INVALID_BASE64_MKEY.getValue(), open(sdk, Base64.getEncoder().encodeToString(forged)));
        assertEquals(ClayErrorCode.INVALID_BASE64_MKEY.getValue(), open(sdk, "bm90IGEga2V5"));
        assertEquals(ClayErrorCode.DECRYPT_FAILED_ERROR.getValue(), open(sdk("installation-2"), Base64.getEncoder().encodeToString(key)));
    }

    @Test
    public void aSecondActivationNamesTheDeviceAndAnUnknownDeviceIsReported() throws Exception {
        IClaySDK sdk = sdk("installation-1");
        logIn("jane.doe@example.com", "Door-Opener-1");
        prefs.saveToken(seen.token);
        mkeys.activateDevice(sdk.getPublicKey());
        int id = ((ActivatedDevice) next()).getDeviceId();

        // Activating the same public key a second time answers 405 and names the existing device
        // id.
        mkeys.activateDevice(sdk.getPublicKey());
        ACAError again = (ACAError) next();
        assertEquals(405, again.getCode());
        assertEquals(Integer.valueOf(id), again.getDeviceId());

        // For a known id the check delegate hears device. For that id plus 1000 it hears unknown.
        checks.getDevice(id);
        assertEquals("device", next());
        checks.getDevice(id + 1000);
        assertEquals("unknown", next());
    }
}
