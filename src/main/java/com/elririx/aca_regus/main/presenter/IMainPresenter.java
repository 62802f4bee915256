/*
 * Defines the contract between the main screen and its presenter. View receives profile data, the
 * outcome of the device check and header text. Action lets the view ask for a profile load or a
 * device check, and read or clear the stored activation state.
 */
package com.elririx.aca_regus.main.presenter;

import androidx.fragment.app.FragmentActivity;

import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_service.models.User;

public interface IMainPresenter extends IBasePresenter {

    interface View extends IBasePresenter.View {

        void updateProfile(User user);

        void deviceChecked();

        void deviceUnknown();

        void updateHeaderTitle(String str);

        /**
         * Exposed so the presenter can obtain a view model scoped to the hosting activity.
         */
        FragmentActivity getActivity();
    }

    interface Action extends IBasePresenter.Action<View>  {

        void getProfile();

        void checkDevice();

        boolean hasMKey();

        String getUser();

        boolean isActivationProgressing();

        void clearDeviceActivation();

    }

}
