/*
 * Keeps the SDK handle for the enable-success screen and otherwise forwards its arguments to
 * BasePresenter; the raw BasePresenter type binds no view interface, and no method here uses the
 * SDK.
 */
package com.elririx.aca_regus.mkey.presenter;

import android.content.Context;
import android.util.Log;

import com.elririx.aca_regus.base.presenter.BasePresenter;
import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.claysdk.api.IClaySDK;

import javax.inject.Inject;

public class MKeyEnableSuccessPresenter extends BasePresenter implements IBasePresenter.Action {

    private IClaySDK mClaySDK;

    @Inject
    public MKeyEnableSuccessPresenter(Context context, ISharedPreferencesUtil mSharedPreferences, IAuthenticationService mAuthenticationService, IClaySDK mClaySDK) {
        super(context, mSharedPreferences, mAuthenticationService);
        // A null SDK is logged as an error and leaves mClaySDK null rather than stopping
        // construction.
        if (mClaySDK == null) {
            Log.e(getClass().getSimpleName(), "ClaySDK was not initialized!");
            return;
        }
        this.mClaySDK = mClaySDK;
    }
}
