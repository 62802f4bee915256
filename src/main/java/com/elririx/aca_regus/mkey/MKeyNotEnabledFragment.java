/*
 * Screen shown while the device has no usable key. It shows the menu and the key header title, and
 * changes its text when the presenter reports the device as already activated. Its enable button
 * starts MKeyEnableFragment, which then chooses between activation and key retrieval.
 */
package com.elririx.aca_regus.mkey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.base.BaseFragment;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.main.MainActivity;
import com.elririx.aca_regus.mkey.presenter.IMKeyNotEnabledPresenter;

import javax.inject.Inject;

public class MKeyNotEnabledFragment extends BaseFragment<IMKeyNotEnabledPresenter.Action> {

    @Inject
    public IMKeyNotEnabledPresenter.Action presenter;

    @BindView(R.id.device_not_enabled_text)
    TextView title;

    @BindView(R.id.enable_button)
    Button enableButton;

    public IMKeyNotEnabledPresenter.Action getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Uses getActivity() and casts it to MainActivity, which shows the menu and sets the
        // header title that the enable screen clears.
        MainActivity activity = (MainActivity) getActivity();
        activity.showMenu();
        activity.updateHeaderTitle(getResources().getString(R.string.mkey));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutId = R.layout.fragment_mkey_not_enabled;
        // The presenter and both bound views are used right after this call, so they must be set
        // by the time the base method returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // For an activated device, the message and button change to key retrieval instead of
        // enabling. Otherwise the layout's own text is left unchanged.
        if (presenter.isDeviceActivated()) {
            title.setText(R.string.no_mobile_key_available);
            enableButton.setText(R.string.retrieve_mkey);
        }

        return view;
    }

    @Override public void inject(View view) {
        application.getComponent().inject(this);
        super.inject(view);
    }

    /**
     * Clicking enable opens MKeyEnableFragment, which activates the device or fetches the key
     * depending on whether activation was already attempted.
     */
    @OnClick(R.id.enable_button)
    public void enableDevice() {
        ((MainActivity) activity).loadFragment(new MKeyEnableFragment(), AccessControlConfig.Animations.DISMISS, null);
    }
}
