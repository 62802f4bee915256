/*
 * Screen shown after the key is enabled. It has no presenter, and its confirmation button moves on
 * to MKeyOpenDoorFragment using the dismiss animation.
 */
package com.elririx.aca_regus.mkey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.base.BaseFragment;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_regus.main.MainActivity;

public class MKeyEnableSuccessFragment extends BaseFragment<IBasePresenter.Action> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void inject(View view) {
        // Component injection runs before the base inject step.
        application.getComponent().inject(this);
        super.inject(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is chosen through the inherited mLayoutId field.
        mLayoutId = R.layout.fragment_mkey_success;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Casts the host to MainActivity, which must therefore be the hosting activity.
     */
    @OnClick(R.id.confirmation_button)
    public void onConfirmationPressed() {
        ((MainActivity) activity).loadFragment(new MKeyOpenDoorFragment(), AccessControlConfig.Animations.DISMISS, null);
    }

    @Override
    public IBasePresenter.Action getPresenter() {
        // No presenter backs this screen, so null is returned.
        return null;
    }

}
