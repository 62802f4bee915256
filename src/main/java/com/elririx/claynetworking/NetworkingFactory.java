/*
 * Builds the HTTP stack for the services: getBuilder sets the base URL and a Gson converter,
 * getClient makes an OkHttpClient with an optional interceptor, optional certificate pinning,
 * logging and fixed timeouts, and getRetrofit joins the two. The value from getClient is meant to
 * be passed to getRetrofit, which casts it back to OkHttpClient.
 */
package com.elririx.claynetworking;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkingFactory {

    public static Call.Factory getClient(Interceptor interceptor, CertificatePinner certificatePinner) {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        if (interceptor != null) httpClientBuilder.addInterceptor(interceptor);
        if (certificatePinner != null) httpClientBuilder.certificatePinner(certificatePinner);

        // The caller's interceptor was added first, so it runs before the logging one;
        // provideDebugLevel returns NONE, so nothing is logged.
        return httpClientBuilder
            .addInterceptor(getLoggingInterceptor(provideDebugLevel()))
            .readTimeout(Config.Timeouts.READ, TimeUnit.MILLISECONDS)
            .writeTimeout(Config.Timeouts.WRITE, TimeUnit.MILLISECONDS)
            .connectTimeout(Config.Timeouts.CONNECT, TimeUnit.MILLISECONDS)
            .build();
    }

    public static HttpLoggingInterceptor getLoggingInterceptor(HttpLoggingInterceptor.Level level) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(level);

        return logging;
    }

    public static HttpLoggingInterceptor.Level provideDebugLevel() {

        return HttpLoggingInterceptor.Level.NONE;
    }

    public static Retrofit getRetrofit(Retrofit.Builder builder, Call.Factory factory) {
        return builder
            .client((OkHttpClient)factory)
            .build();
    }

    public static Retrofit.Builder getBuilder(String baseURL) {

        return new Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(GsonConverterFactory.create());

    }

}
