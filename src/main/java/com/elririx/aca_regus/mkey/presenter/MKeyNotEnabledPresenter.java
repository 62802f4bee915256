/*
 * Binds itself to the base View type and adds no behaviour: the injectable constructor forwards
 * the context, preferences utility and authentication service to BasePresenter.
 */
package com.elririx.aca_regus.mkey.presenter;

import android.content.Context;

import com.elririx.aca_regus.base.presenter.BasePresenter;
import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import javax.inject.Inject;

public class MKeyNotEnabledPresenter extends BasePresenter<IBasePresenter.View> implements IMKeyNotEnabledPresenter.Action {

    @Inject
    public MKeyNotEnabledPresenter(Context context, ISharedPreferencesUtil mSharedPreferences, IAuthenticationService mAuthenticationService) {
        super(context, mSharedPreferences, mAuthenticationService);
    }
}
