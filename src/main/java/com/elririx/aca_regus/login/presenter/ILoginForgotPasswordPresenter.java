/*
 * Declares the contract between the forgot-password screen and its presenter: the presenter
 * stores, reads and submits the email, and the view is told when the reset is done.
 */
package com.elririx.aca_regus.login.presenter;

import com.elririx.aca_regus.base.presenter.IBasePresenter;

public interface ILoginForgotPasswordPresenter extends IBasePresenter {

    interface View extends IBasePresenter.View {
        void didResetPassword();
    }

    interface Action extends IBasePresenter.Action<View> {
        String retrieveEmail();
        void saveEmail(String email);
        void resetPassword(String email);
    }
}
