/*
 * Declares the splash contract: the presenter reports the token status, and the view receives the
 * outcome of a token refresh.
 */
package com.elririx.aca_regus.splash.presenter;

import com.elririx.aca_regus.base.presenter.IBasePresenter;

public interface ISplashPresenter extends IBasePresenter {

    interface Action extends IBasePresenter.Action<ISplashPresenter.View> {

        int getTokenStatus();
    }

    interface  View extends IBasePresenter.View {

        void didRefreshToken();
        void refreshTokenFailed();
    }
}
