/*
 * Adapts a Retrofit callback to a delegate. A 2xx response goes to the subclass's onSuccess with
 * its body. A non-2xx response is turned into an error of type E by the error parser and passed to
 * didReceiveError. A transport failure goes to didReceiveFailure. With no delegate, errors and
 * failures are only logged, but onSuccess still runs.
 */
package com.elririx.aca_service.callback;

import android.util.Log;

import com.elririx.claynetworking.delegate.IBaseDelegate;
import com.elririx.claynetworking.error.ErrorParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ACACallback<R, E> implements Callback<R> {
    private String mTag = getClass().getSimpleName();
    private IBaseDelegate<E> mDelegate;
    private ErrorParser<E> mErrorParser;
    private Class<E> mClazz;
    private final E mDefaultError;

    protected ACACallback(final IBaseDelegate<E> delegate,
                          final ErrorParser<E> errorParser,
                          final Class<E> clazz,
                          final E defaultError) {
        mDelegate = delegate;
        mErrorParser = errorParser;
        mClazz = clazz;

        mDefaultError = defaultError;
    }

    @Override public void onResponse(Call<R> call, Response<R> response) {
        if (response.isSuccessful()) {
            // Retrofit can return a null body on success, for example for an empty response, and
            // subclasses receive it as is.
            onSuccess(response.body());
        } else {
            onError(response);
        }
    }

    @Override public void onFailure(Call<R> call, Throwable t) {
        onFailure(t);
    }

    private void onError(final Response<R> response) {
        if (null == mDelegate) {
            Log.e(mTag, "Delegate is not set!");
            return;
        }

        // The parser gets the target class and the fallback value together with the raw response.
        final E error = mErrorParser.parseAPIError(response, mClazz, mDefaultError);
        mDelegate.didReceiveError(error);
    }

    private void onFailure(final Throwable t) {
        if (null == mDelegate) {
            Log.e(mTag, "Delegate is not set!");
            return;
        }

        mDelegate.didReceiveFailure(t);
    }

    public abstract void onSuccess(final R response);

}
