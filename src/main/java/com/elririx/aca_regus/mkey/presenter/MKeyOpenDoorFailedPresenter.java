/*
 * Forwards the context, preferences utility and authentication service to BasePresenter and adds
 * nothing else; as a raw BasePresenter it fixes no view type.
 */
package com.elririx.aca_regus.mkey.presenter;

import android.content.Context;

import com.elririx.aca_regus.base.presenter.BasePresenter;
import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import javax.inject.Inject;

public class MKeyOpenDoorFailedPresenter extends BasePresenter implements IBasePresenter.Action {

    @Inject
    public MKeyOpenDoorFailedPresenter(Context context, ISharedPreferencesUtil mSharedPreferences, IAuthenticationService mAuthenticationService) {
        super(context, mSharedPreferences, mAuthenticationService);
    }
}
