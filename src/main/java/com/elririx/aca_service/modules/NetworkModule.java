/*
 * Dagger module that assembles the HTTP client from an ACAEnvironment. An ACAInterceptor wrapping
 * the injected IInterceptor and a certificate pinner built from the environment's pattern and pin
 * go into NetworkingFactory.getClient. It also binds one Authenticator and a main-looper Handler
 * under the "MAIN-HANDLER" name that the Authenticator takes.
 */
package com.elririx.aca_service.modules;

import android.os.Handler;
import android.os.Looper;

import com.elririx.aca_service.authenticator.Authenticator;
import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.interceptors.ACAInterceptor;
import com.elririx.aca_service.interceptors.IInterceptor;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.claynetworking.NetworkingFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

@dagger.Module
public class NetworkModule {

    private final ACAEnvironment mEnvironment;

    public NetworkModule(ACAEnvironment environment) {
        this.mEnvironment = environment;
    }
    
    @Provides Call.Factory provideClient(Interceptor interceptor, CertificatePinner certificatePinner) {

        return NetworkingFactory.getClient(interceptor, certificatePinner);
    }

    @Provides Interceptor provideInterceptor(IInterceptor interceptor) {

        return new ACAInterceptor(interceptor, mEnvironment);
    }

    @Provides
    CertificatePinner provideCertificatePinner() {

        // Only one pattern and pin pair is added, read from the environment on each call since
        // this method has no scope.
        return new CertificatePinner.Builder()
                .add(mEnvironment.getCertPattern(), mEnvironment.getCertPin())
                .build();
    }

    /**
     * Singleton scope keeps one Authenticator per component, unlike the unscoped bindings here,
     * which run again on each request.
     */
    @Singleton
    @Provides
    Authenticator provideAuthenticator(IAuthenticationService authenticationService, IInterceptor interceptor, @Named("MAIN-HANDLER") Handler mainHandler) {

        return new Authenticator(authenticationService, interceptor, mainHandler);
    }

    @Provides
    @Named("MAIN-HANDLER")
    Handler provideMainHandler() {

        return new Handler(Looper.getMainLooper());
    }
}
