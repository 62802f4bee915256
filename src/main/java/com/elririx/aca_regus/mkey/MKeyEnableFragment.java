/*
 * Screen that runs key enabling for the device. Once its activity is created, it either starts
 * activation or fetches the key, depending on whether activation was already attempted. It then
 * switches MainActivity to the success, failed or not-allowed screen according to the presenter's
 * callback, or reports an unknown device back to the activity.
 */
package com.elririx.aca_regus.mkey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.base.BaseFragment;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.components.ACAProgressBar;
import com.elririx.aca_regus.main.MainActivity;
import com.elririx.aca_regus.mkey.presenter.IMKeyEnablePresenter;
import com.elririx.aca_service.models.error.ACAError;

import javax.inject.Inject;

public class MKeyEnableFragment extends BaseFragment<IMKeyEnablePresenter.Action> implements IMKeyEnablePresenter.View {

    @Inject
    public IMKeyEnablePresenter.Action presenter;

    @BindView(R.id.aca_progress_bar)
    ACAProgressBar progressBar;

    /**
     * Returns the injected presenter, which is only set after inject has run.
     */
    public IMKeyEnablePresenter.Action getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the options menu and clears the header title while activation runs.
        setHasOptionsMenu(false);
        MainActivity mainActivity = getMainActivity();
        mainActivity.hideMenu();
        mainActivity.updateHeaderTitle("");
    }

    private MainActivity getMainActivity() {
        return (MainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutId = R.layout.fragment_mkey_enable;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void inject(View view) {
        application.getComponent().inject(this);
        super.inject(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First entry starts activation. Later entries, for example after retry, only fetch the
        // key.
        if (!presenter.isActivationAttempted()) {
            presenter.activateDevice();
        } else {
            presenter.getMkey();
        }
    }


    /**
     * IMKeyEnablePresenter.View
     */

    @Override
    public void resetDevice() {
        // Hands the unknown-device case back to MainActivity rather than handling it here.
        getMainActivity().deviceUnknown();
    }

    @Override
    public void didEnableMkey() {
        // The result screens use the present animation, while those screens use dismiss when
        // navigating back.
        getMainActivity().loadFragment(new MKeyEnableSuccessFragment(), AccessControlConfig.Animations.PRESENT, null);
    }

    @Override
    public void activationDidFail() {
        getMainActivity().loadFragment(new MKeyEnableFailedFragment(), AccessControlConfig.Animations.PRESENT, null);
    }

    @Override
    public void activationNotAllowed() {
        getMainActivity().loadFragment(new MKeyEnableNotAllowedFragment(), AccessControlConfig.Animations.PRESENT, null);
    }

    /**
     * Any error is shown with the same failed screen as activationDidFail, so the user can retry.
     */
    @Override
    public void displayError(ACAError acaError) {
        getMainActivity().loadFragment(new MKeyEnableFailedFragment(), AccessControlConfig.Animations.PRESENT, null);
    }
}
