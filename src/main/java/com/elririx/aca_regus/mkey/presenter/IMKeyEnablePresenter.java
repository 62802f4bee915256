/*
 * Pairs the calls the key-enable screen makes (activateDevice, getMkey) with the View callbacks
 * its presenter uses to report success, reset, failure or refusal.
 */
package com.elririx.aca_regus.mkey.presenter;

import androidx.fragment.app.FragmentActivity;

import com.elririx.aca_regus.base.presenter.IBasePresenter;

public interface IMKeyEnablePresenter extends IBasePresenter {

    interface Action extends IBasePresenter.Action<IMKeyEnablePresenter.View>{

        void activateDevice();

        void getMkey();
    }

    interface View extends IBasePresenter.View{

        void didEnableMkey();

        void resetDevice();

        void activationDidFail();

        void activationNotAllowed();

        /**
         * Supplies the activity that scopes the presenter's shared view model.
         */
        FragmentActivity getActivity();
    }
}
