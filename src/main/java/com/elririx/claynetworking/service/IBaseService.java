/*
 * Gives access to the Retrofit instance behind a service.
 */
package com.elririx.claynetworking.service;

import retrofit2.Retrofit;

public interface IBaseService {

    Retrofit getRetrofit();
}
