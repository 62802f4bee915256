/*
 * Dagger module that turns the ACAEnvironment into networking objects: the resource URL feeds a
 * Retrofit.Builder, and that builder plus a Call.Factory feed NetworkingFactory to make the
 * Retrofit.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.claynetworking.NetworkingFactory;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;

import retrofit2.Retrofit;

@dagger.Module
public class APIModule {

    private final ACAEnvironment mEnvironment;

    public APIModule(ACAEnvironment environment) {
        this.mEnvironment = environment;
    }

    /**
     * Both arguments are Lazy, so the builder and the client are only created when this method
     * calls get on them.
     */
    @Provides Retrofit provideRetrofit(Lazy<Retrofit.Builder> builder, Lazy<Call.Factory> client) {

        return NetworkingFactory.getRetrofit(builder.get(), client.get());
    }

    @Provides Retrofit.Builder provideResourceBuilder(@Named ("API-URL") String url) {

        return NetworkingFactory.getBuilder(url);
    }

    @Singleton
    @Provides
    @Named(value = "API-URL") String provideResourceUrl() {

        return mEnvironment.getRSUrl();
    }

    @Singleton
    @Provides
    @Named(value = "API-KEY") String provideApiKey() {

        return mEnvironment.getApiPublicKey();
    }

}
