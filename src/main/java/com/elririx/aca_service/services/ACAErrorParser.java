/*
 * Converts a failed Retrofit response's error body into an ACAError, or returns the caller's
 * default error and logs the request URL when the body has no error text or cannot be converted.
 */
package com.elririx.aca_service.services;

import android.util.Log;

import com.elririx.aca_service.models.error.ACAError;
import com.elririx.claynetworking.error.ErrorParser;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ACAErrorParser extends ErrorParser<ACAError> {

    Retrofit mRetrofit;

    public ACAErrorParser(Retrofit retrofit) {
        super(retrofit);
        mRetrofit = retrofit;
    }

    @Override
    public ACAError parseAPIError(Response<?> response, Class<ACAError> clazz, ACAError defaultErr) {
        // The converter is looked up for ACAError.class on every call, so the clazz argument does
        // not change which type is parsed.
        Converter<ResponseBody, ACAError> errorConverter =
                mRetrofit.responseBodyConverter(ACAError.class, new Annotation[0]);

        try {
            ACAError error = errorConverter.convert(response.errorBody());
            // A body that converts but has a null or empty error string counts as unusable, and
            // only its code is logged; for example, code 401 with no text logs "<url> - 401".
            if (error.getError() == null || error.getError().isEmpty()) {
                logError(response, "" + error.getCode());
                return defaultErr;
            }
            return error;
        } catch (Exception e) {
            logError(response, e.getMessage());
            return defaultErr;
        }
    }

    private void logError(Response<?> response, String error) {
        // Nothing is logged for a null response, because its request URL cannot be read.
        if (response == null) return;
        Log.e(getClass().getSimpleName(), response.raw().request().url().toString()
                + " - " + error);
    }
}
