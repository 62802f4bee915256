/*
 * Empty-state panel for lists, made of an icon, a title, a message and a call-to-action text.
 * Construction injects dependencies through the application's component, then inflates and binds
 * the layout and reads the current environment from shared preferences. Taps on the call-to-action
 * are passed on to an IEmptyStateClickDelegate when one has been set.
 */
package com.elririx.aca_regus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.application.AccessControlApplication;
import com.elririx.aca_regus.base.list.IEmptyStateClickDelegate;
import com.elririx.aca_regus.utils.FontService;
import com.elririx.aca_regus.utils.SharedPreferencesUtil;
import com.elririx.aca_service.config.ACAEnvironment;

import javax.inject.Inject;

public class EmptySetView extends LinearLayout {

    @Inject
    FontService mFontService;
    @Inject
    SharedPreferencesUtil mSharedPreferences;

    @BindView(R.id.empty_set_icon)
    public ImageView mEmptySetIcon;

    @BindView(R.id.empty_set_title)
    public TextView mEmptySetTitle;

    @BindView(R.id.empty_set_message)
    public TextView mEmptySetSubtitle;

    @BindView(R.id.empty_set_cta)
    public TextView mEmptySetCTA;

    /**
     * Read once during init; later changes to the stored environment are not picked up here.
     */
    protected ACAEnvironment mEnvironment;
    protected IEmptyStateClickDelegate mEmptyStateClickDelegate;
    protected int emptySetDrawable;
    protected int emptySetTitle;
    protected int emptySetSubtitle;
    protected int emptySetCTA;


    public EmptySetView(Context context, AttributeSet attrs) {
        super(context, attrs);

        AccessControlApplication app = (AccessControlApplication) context.getApplicationContext();
        // Injection must come before init, which reads mSharedPreferences; the reverse order would
        // hit a null field. The cast requires AccessControlApplication to be the app's application
        // class.
        app.getComponent().inject(this);

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.empty_data_set, this);

        ButterKnife.bind(this);

        mEnvironment = mSharedPreferences.readEnvironment();
    }

    public void setEmptyStateClickDelegate(IEmptyStateClickDelegate delegate) {
        mEmptyStateClickDelegate = delegate;
    }

    @OnClick(R.id.empty_set_cta)
    public void onCTAClick() {
        if (mEmptyStateClickDelegate != null) {
            mEmptyStateClickDelegate.didClickEmptyStateAction();
        }
    }

}
