/*
 * Pairs a Retrofit instance with a service object of type T, exposing the Retrofit through
 * IBaseService and the service through a public field.
 */
package com.elririx.claynetworking.service;

import retrofit2.Retrofit;

public abstract class BaseService<T> implements IBaseService {

    private Retrofit mRetrofit;
    public T mService;

    public BaseService(Retrofit retrofit, T service) {

        mRetrofit = retrofit;
        mService = service;
    }

    @Override
    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
