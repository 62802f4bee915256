/*
 * Turns an unsuccessful Retrofit response's error body into an error object, using whatever body
 * converter is registered on the given Retrofit instance.
 */
package com.elririx.claynetworking.error;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class ErrorParser<ErrorType>{

    private Retrofit mRetrofit;

    public ErrorParser(Retrofit retrofit){

        mRetrofit = retrofit;
    }

    public ErrorType parseAPIError(Response<?> response, Class<ErrorType> clazz, ErrorType defaultError){

        Converter<ResponseBody, ErrorType> converter = mRetrofit.<ErrorType>responseBodyConverter(clazz, new Annotation[0]);

        ErrorType error;

        try {

            error = converter.convert(response.errorBody());
        }
        catch (Exception e) {

            // Any conversion failure, including a missing or malformed body, is printed and
            // replaced by the caller's defaultError.
            e.printStackTrace();
            error = defaultError;
        }

        return error;
    }
}
