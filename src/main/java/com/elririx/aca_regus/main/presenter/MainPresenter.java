/*
 * Presenter for the main screen, linking the view to the user and key services. It asks those
 * services for the profile and the device state, and receives their results through the delegate
 * interfaces it registers itself for. It reads and clears activation data in shared preferences.
 * An authentication error or failure on either service is reported to the view and followed by a
 * logout.
 */
package com.elririx.aca_regus.main.presenter;

import android.content.Context;

import androidx.lifecycle.ViewModelProviders;

import com.welnelia.aca_regus.mkey.MKeyViewModel;
import com.elririx.aca_regus.base.presenter.BasePresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.delegates.authentication.IAuthOperationDelegate;
import com.elririx.aca_service.delegates.mkey.IMKeyCheckDelegate;
import com.elririx.aca_service.delegates.users.IUserDelegate;
import com.elririx.aca_service.models.User;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.aca_service.services.users.IUserService;

import javax.inject.Inject;

/**
 * Implements the three delegate interfaces itself, so each service result comes back to this
 * object and is forwarded to the view.
 */
public class MainPresenter extends BasePresenter<IMainPresenter.View> implements IMainPresenter.Action, IMKeyCheckDelegate, IUserDelegate, IAuthOperationDelegate  {

    private IMKeyService mMKeyService;
    private IUserService mUserService;
    private MKeyViewModel mKeyViewModel;

    /**
     * Registers this presenter as both the result delegate and the auth delegate on each service,
     * so callbacks are routed here as soon as the presenter is built.
     */
    @Inject
    public MainPresenter(Context context, ISharedPreferencesUtil sharedPreferences, IAuthenticationService authService, IMKeyService mKeyService, IUserService userService) {
        super(context, sharedPreferences, authService);
        mMKeyService = mKeyService;
        mMKeyService.setCheckDelegate(this);
        mMKeyService.setAuthOperationDelegate(this);
        mUserService = userService;
        mUserService.setUserDelegate(this);
        mUserService.setAuthOperationDelegate(this);
    }

    @Override
    public void setView(IMainPresenter.View view) {
        super.setView(view);
        // The view model comes from the view's activity, so setView must run before
        // isActivationProgressing, which dereferences mKeyViewModel.
        mKeyViewModel = ViewModelProviders.of(view.getActivity()).get(MKeyViewModel.class);
    }

    /**
     * IMainPresenter.Action
     */

    @Override
    public void getProfile() {
        mUserService.getMe();
    }

    @Override
    public void checkDevice() {
        // Reads the device id from preferences and dereferences the result directly, so a device
        // must already have been stored before this is called.
        int deviceId = mSharedPreferences.readDevice().deviceId;
        mMKeyService.getDevice(deviceId);
    }

    @Override
    public boolean hasMKey() {
        // Only checks whether a key is present in preferences. It does not validate the key.
        return mSharedPreferences.readMKey() != null;
    }

    @Override
    public String getUser() {
        return mSharedPreferences.readEmail();
    }

    @Override
    public boolean isActivationProgressing() {
        // Delegates to the activity-scoped view model, so screens sharing that activity see the
        // same progress flag.
        return mKeyViewModel.isDeviceActivationProgressing();
    }

    /**
     * IMKeyCheckDelegate
     */

    @Override
    public void didGetDevice() {
        view.deviceChecked();
    }

    @Override
    public void deviceUnknown() {
        view.deviceUnknown();
    }

    @Override
    public void deviceAlreadyActivated() {
        // An already activated device is handled exactly like a successful lookup.
        didGetDevice();
    }

    @Override
    public void clearDeviceActivation() {
        // Removes the installation id, the attempted flag, the device and the key together, so no
        // partial activation state remains in preferences.
        mSharedPreferences.deleteInstallationUID();
        mSharedPreferences.setActivationAttempted(false);
        mSharedPreferences.deleteDevice();
        mSharedPreferences.deleteMKey();
    }


    /**
     * IUserDelegate
     */

    @Override
    public void didGet(User user) {
        view.updateProfile(user);
    }


    /**
     * IAuthOperationDelegate
     */

    @Override
    public void didReceiveAuthenticationError(ACAError error) {
        // The error is passed to the base error handling before logout, so the view can show it
        // while the session ends.
        didReceiveError(error);
        logout();
    }

    @Override
    public void didReceiveAuthenticationFailure(ACAError error) {
        // Handled the same way as an authentication error: report it, then log out.
        didReceiveError(error);
        logout();
    }
}
