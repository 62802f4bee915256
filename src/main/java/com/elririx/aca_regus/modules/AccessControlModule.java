/*
 * Declares how the app's shared objects are built: the application context, the preferences
 * helper, the font service, the HTTP interceptor, the OpenID configuration and AppAuth objects,
 * and the lock SDK. State from the constructor (application, environment, mapped provider name,
 * preferences helper) feeds the provider methods. Other inputs arrive as parameters resolved from
 * the graph, such as the Context bound by provideApplicationContext. Methods marked @Singleton
 * build one instance per component. The configuration and environment providers run again on every
 * request.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;
import android.net.Uri;

import com.elririx.aca_regus.application.AccessControlApplication;
import com.elririx.aca_regus.application.IInterceptorImpl;
import com.elririx.aca_regus.config.AccessControlOIDConfig;
import com.elririx.aca_regus.config.IAccessControlOIDConfig;
import com.elririx.aca_regus.utils.FontService;
import com.elririx.aca_regus.utils.IFontService;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_regus.utils.SharedPreferencesUtil;
import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.interceptors.IInterceptor;
import com.elririx.claysdk.api.ClaySDK;
import com.elririx.claysdk.api.IClaySDK;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

@dagger.Module
public class AccessControlModule {

    /**
     * Holds the name produced by getOIDProvider, not the raw argument.
     */
    private final String mOIDProvider;
    private final AccessControlApplication mApplication;
    private final ISharedPreferencesUtil mSharedPreferencesUtil;
    /**
     * Fixed at construction and used for the OID config and endpoint URLs. It is separate from the
     * value that provideCurrentEnvironment reads from preferences.
     */
    private final ACAEnvironment mEnvironment;

    public AccessControlModule(AccessControlApplication application,
                               ACAEnvironment environment,
                               String oidProvider,
                               ISharedPreferencesUtil sharedPreferencesUtil) {
        mApplication = application;
        mEnvironment = environment;
        // oidProvider must be non-null, because getOIDProvider calls equals on it.
        mOIDProvider = getOIDProvider(oidProvider);
        mSharedPreferencesUtil = sharedPreferencesUtil;
    }

    /**
     * The first compared constant maps to EMPLOYEE and the second maps to STAFF. Any other name is
     * returned unchanged.
     */
    private String getOIDProvider(String oidProvider) {
        if (oidProvider.equals(AccessControlOIDConfig.MY_REGUS)){
            return AccessControlOIDConfig.EMPLOYEE;
        }else if (oidProvider.equals(AccessControlOIDConfig.RZONE)) {
            return AccessControlOIDConfig.STAFF;
        }
        return oidProvider;
    }

    @Provides
    @Singleton
    IAccessControlOIDConfig provideOIDConfig() {
        return new AccessControlOIDConfig(mEnvironment, mOIDProvider);
    }

    @Provides
    @Singleton
    AuthorizationService provideAuthorizationService(Context context) {
        return new AuthorizationService(context);
    }

    @Provides
    @Singleton
    AuthState provideAuthState(AuthorizationServiceConfiguration configuration) {
        return new AuthState(configuration);
    }

    /**
     * Unscoped, so each request builds a new configuration. Both URIs are formed by appending the
     * endpoint paths to the environment's OID URL with plain string concatenation.
     */
    @Provides
    AuthorizationServiceConfiguration provideAuthorizationServiceConfiguration() {
        return new AuthorizationServiceConfiguration(
                Uri.parse(mEnvironment.getOIDUrl() + AccessControlOIDConfig.Endpoint.AUTHORIZATION),
                Uri.parse(mEnvironment.getOIDUrl() + AccessControlOIDConfig.Endpoint.TOKEN));
    }

    /**
     * Reads from the helper bound in the graph rather than from mEnvironment, so the result can
     * differ from the environment used for the OID URLs.
     */
    @Provides
    ACAEnvironment provideCurrentEnvironment(ISharedPreferencesUtil sharedPreferencesUtil) {
        return sharedPreferencesUtil.readEnvironment();
    }

    @Provides
    @Singleton
    IFontService provideFontService(Context applicationContext) {
        return new FontService(applicationContext);
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    ISharedPreferencesUtil provideSharedPreferences(Context applicationContext) {
        return new SharedPreferencesUtil(applicationContext);
    }

    @Provides
    @Singleton
    IInterceptor provideInterceptorImpl(ISharedPreferencesUtil sharedPreferences) {
        return new IInterceptorImpl(sharedPreferences);
    }


    /**
     * The installation UID comes from the helper passed to the constructor, not from the
     * provideSharedPreferences binding. The API key must be bound in the component under the name
     * API-KEY.
     */
    @Provides
    @Singleton
    IClaySDK provideClaySDK(Context context, @Named("API-KEY") String apiKey) {
        return ClaySDK.init(context, apiKey, mSharedPreferencesUtil.readInstallationUID());
    }
}
