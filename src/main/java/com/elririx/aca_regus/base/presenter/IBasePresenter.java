/*
 * Contract between a presenter (Action, typed by its view) and its screen (View). Action covers
 * resume, view attachment, service setup, logout and activation checks. View covers showing
 * failures and errors and reacting to logout.
 */
package com.elririx.aca_regus.base.presenter;

import com.elririx.aca_service.models.error.ACAError;

public interface IBasePresenter {

    interface Action<V> {

        void onResume();

        void setView(V view);

        void configureService();

        void logout();

        boolean isActivationAttempted();

        boolean isDeviceActivated();
    }

    interface View {
        void displayFailure(Throwable t);

        void displayError(ACAError error);

        void didLogout();
    }
}
