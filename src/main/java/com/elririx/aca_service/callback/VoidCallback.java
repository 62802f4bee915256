/*
 * Calls onSuccess for every completed response, whether or not its status is 2xx, and does nothing
 * on transport failures.
 */
package com.elririx.aca_service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class VoidCallback implements Callback<Void> {
    private String mTag;

    @Override public void onResponse(Call<Void> call, Response<Void> response) {
        onSuccess();
    }

    @Override public void onFailure(Call<Void> call, Throwable t) {
    }

    public abstract void onSuccess();

}
