/*
 * Welcome screen with greeting texts and a start button that opens LoginActivity. Dependencies
 * arrive through inject, the presenter is booted once the base onCreate has run, and the button
 * tap launches login with a fade-in transition.
 */
package com.elririx.aca_regus.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.base.BaseActivity;
import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_regus.login.LoginActivity;
import com.elririx.aca_regus.welcome.presenter.IWelcomePresenter;

public class WelcomeActivity extends BaseActivity<IWelcomePresenter.Action> implements IBasePresenter.View {

    @BindView(R.id.welcome_text)
    TextView welcomeText;

    @BindView(R.id.welcome_subtext)
    TextView welcomeSubText;

    @BindView(R.id.start_button)
    Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // layoutId is assigned before super.onCreate so the value is already set while the base
        // onCreate runs.
        layoutId = R.layout.activity_welcome;
        super.onCreate(savedInstanceState);

        presenter.boot();
    }

    @Override
    protected void inject() {
        super.inject();
        // Runs the base injection first, then the component fills fontService and presenter for
        // this activity.
        application.getComponent().inject(this);
    }

    @OnClick(R.id.start_button)
    public void didTapStartButton() {
        // This activity is not finished, so going back from login returns here.
        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
        // Called directly after startActivity so the fade-in applies to that transition.
        overridePendingTransition(R.anim.animation_fade_in, R.anim.stay_visible);
    }
}
