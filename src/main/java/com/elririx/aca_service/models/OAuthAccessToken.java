package com.elririx.aca_service.models;

import com.elririx.aca_service.config.ACAEnvironment;

/**
 * An OAuth token as the app keeps it: stored with Gson, stamped with the environment it was saved
 * for, valid until expiresIn seconds after it was issued.
 */
public class OAuthAccessToken {

    public static final OAuthAccessToken EMPTY_TOKEN = new OAuthAccessToken("", "", "", 0L);

    private String accessToken;
    private String refreshToken;
    private String tokenType;
    private long expiresIn;
    private long issuedAt;
    private ACAEnvironment environment;

    public OAuthAccessToken(String accessToken, String refreshToken, String tokenType, long expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.issuedAt = System.currentTimeMillis();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setEnvironment(ACAEnvironment environment) {
        this.environment = environment;
    }

    public boolean isEmpty() {
        return accessToken == null || accessToken.isEmpty();
    }

    public boolean isValid() {
        return System.currentTimeMillis() < issuedAt + expiresIn * 1000;
    }
}
