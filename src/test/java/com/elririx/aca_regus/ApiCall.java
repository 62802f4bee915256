/*
 * Test helper that makes raw HTTP calls to the server on localhost port 8471 with a chosen
 * Authorization header, as a client outside the app would. status returns only the response code.
 * post sends a UTF-8 JSON body and returns the reply text. Each call opens its own connection and
 * disconnects it when done.
 */
package com.elririx.aca_regus;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A call to the API server stand-in from outside the app, as another client would make it. */
final class ApiCall {

    private ApiCall() {
    }

    private static HttpURLConnection open(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8471" + path).openConnection();
        // The token is sent verbatim, so callers must include any scheme prefix themselves.
        connection.setRequestProperty("Authorization", token);
        return connection;
    }

    static int status(String path, String token) throws Exception {
        HttpURLConnection connection = open(path, token);
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    static String post(String path, String token, String json) throws Exception {
        HttpURLConnection connection = open(path, token);
        // Turning on output makes HttpURLConnection send the request as a POST instead of the
        // default GET.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try {
            // getInputStream throws an IOException for status 400 and above, so post fails on an
            // error reply rather than returning its body.
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
