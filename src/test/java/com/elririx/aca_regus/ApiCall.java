package com.elririx.aca_regus;

import java.net.HttpURLConnection;
import java.net.URL;

/** A call to the API server stand-in from outside the app, as another client would make it. */
final class ApiCall {

    private ApiCall() {
    }

    static int status(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8471" + path).openConnection();
        connection.setRequestProperty("Authorization", token);
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
