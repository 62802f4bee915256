/*
 * Screen shown when enabling the key is refused. It has no presenter, and its only button returns
 * to MKeyNotEnabledFragment using the dismiss animation.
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

public class MKeyEnableNotAllowedFragment extends BaseFragment<IBasePresenter.Action> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutId = R.layout.fragment_mkey_not_allowed;
        // Selects the layout through the inherited mLayoutId field.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void inject(View view) {
        application.getComponent().inject(this);
        super.inject(view);
    }

    @Override
    public IBasePresenter.Action getPresenter() {
        // No presenter backs this screen, so null is returned.
        return null;
    }

    /**
     * Casts the host to MainActivity, which must therefore be the hosting activity.
     */
    @OnClick(R.id.got_it_button)
    public void onGotItPressed() {
        ((MainActivity) activity).loadFragment(new MKeyNotEnabledFragment(), AccessControlConfig.Animations.DISMISS, null);
    }
}
