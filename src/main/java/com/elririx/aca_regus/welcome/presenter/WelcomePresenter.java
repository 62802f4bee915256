/*
 * Implements the welcome action by resetting the stored OAuth token. The context, preferences
 * helper and authentication service all pass straight to BasePresenter, which supplies the
 * mSharedPreferences field that boot uses.
 */
package com.elririx.aca_regus.welcome.presenter;

import android.content.Context;

import com.elririx.aca_regus.base.presenter.BasePresenter;
import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.models.OAuthAccessToken;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import javax.inject.Inject;

public class WelcomePresenter extends BasePresenter<IBasePresenter.View> implements IWelcomePresenter.Action {

    @Inject
    public WelcomePresenter(final Context context,
                            final ISharedPreferencesUtil sharedPreferences,
                            final IAuthenticationService service) {
        super(context, sharedPreferences, service);
    }

    @Override
    public void boot() {
        // Saves EMPTY_TOKEN through the inherited preferences helper, so each call to boot
        // overwrites whatever token was stored before.
        mSharedPreferences.saveToken(OAuthAccessToken.EMPTY_TOKEN);
    }

}
