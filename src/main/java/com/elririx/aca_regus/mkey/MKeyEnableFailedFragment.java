/*
 * Screen shown when enabling the key fails. It has no presenter and offers two choices: retry,
 * which reloads MKeyEnableFragment, or postpone, which shows MKeyNotEnabledFragment. Both switches
 * use the dismiss animation.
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

public class MKeyEnableFailedFragment extends BaseFragment<IBasePresenter.Action> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables this fragment's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is chosen through the inherited mLayoutId field instead of being inflated
        // here.
        mLayoutId = R.layout.fragment_mkey_failed;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void inject(View view) {
        // Component injection runs before the base inject step.
        application.getComponent().inject(this);
        super.inject(view);
    }

    @Override
    public IBasePresenter.Action getPresenter() {
        // This screen has no presenter, so null is returned.
        return null;
    }

    /**
     * Casts the host to MainActivity, so this fragment must be hosted by that activity.
     */
    @OnClick(R.id.retry_button)
    public void onRetryPressed() {
        ((MainActivity) activity).loadFragment(new MKeyEnableFragment(), AccessControlConfig.Animations.DISMISS, null);
    }

    @OnClick(R.id.later_button)
    public void onRetryLaterPressed() {
        ((MainActivity) activity).loadFragment(new MKeyNotEnabledFragment(), AccessControlConfig.Animations.DISMISS, null);
    }

}
