/*
 * Feeds the request interceptor its credentials and headers. These are OAuth tokens read from
 * shared preferences, the device's Android ID as an identity header, and a user agent tagged with
 * the build version.
 */
package com.elririx.aca_regus.application;

import com.elririx.aca_regus.BuildConfig;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.interceptors.IInterceptor;
import com.elririx.aca_service.models.OAuthAccessToken;

import javax.inject.Inject;

public class IInterceptorImpl implements IInterceptor {

    private ISharedPreferencesUtil mSharedPreferences;

    @Inject
    public IInterceptorImpl(ISharedPreferencesUtil sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public OAuthAccessToken getToken() {
        return mSharedPreferences.readToken();
    }

    @Override
    public OAuthAccessToken getSimpleToken() {
        return mSharedPreferences.readSimpleToken();
    }

    /**
     * Requires the application's onCreate to have run, since getPhoneUUID uses its static
     * instance.
     */
    @Override
    public String getIdentHeader() {
        return AccessControlApplication.getPhoneUUID();
    }

    @Override
    public String getUserAgentHeader() {
        String userAgent = System.getProperty("http.agent");

        // With VERSION_CODE 2106241528 this yields the system agent followed by " | Build Version:
        // 2106241528"; an unset http.agent prints as "null".
        return String.format("%s | Build Version: %s", userAgent, BuildConfig.VERSION_CODE);
    }
}
