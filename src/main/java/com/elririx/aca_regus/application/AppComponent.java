/*
 * Lists every class the injection graph can fill with dependencies: the application, its
 * activities, fragments and views. Each inject method sets that object's @Inject members from the
 * component. The object has to call it on itself, as the application does after every rebuild, or
 * its fields stay unset.
 */
package com.elririx.aca_regus.application;

import com.elririx.aca_regus.components.ACAInput;
import com.elririx.aca_regus.components.ACAProgressBar;
import com.elririx.aca_regus.environments.EnvironmentsActivity;
import com.elririx.aca_regus.environments.EnvironmentsFragment;
import com.elririx.aca_regus.login.LoginActivity;
import com.elririx.aca_regus.login.LoginForgotPasswordActivity;
import com.elririx.aca_regus.main.MainActivity;
import com.elririx.aca_regus.mkey.MKeyEnableFailedFragment;
import com.elririx.aca_regus.mkey.MKeyEnableFragment;
import com.elririx.aca_regus.mkey.MKeyEnableNotAllowedFragment;
import com.elririx.aca_regus.mkey.MKeyEnableSuccessFragment;
import com.elririx.aca_regus.mkey.MKeyNotEnabledFragment;
import com.elririx.aca_regus.mkey.MKeyOpenDoorFailedFragment;
import com.elririx.aca_regus.mkey.MKeyOpenDoorFragment;
import com.elririx.aca_regus.splash.SplashActivity;
import com.elririx.aca_regus.view.EmptySetView;
import com.elririx.aca_regus.welcome.WelcomeActivity;

public interface AppComponent {
    /**
     * Called by the application right after each component is built, so its own injected members
     * follow the newest graph.
     */
    void inject(AccessControlApplication accessControlApplication);

    /**
     * Activities for the splash, welcome, environment choice, login, password reset and main
     * screens.
     */
    void inject(SplashActivity splashActivity);

    void inject(WelcomeActivity welcomeActivity);

    void inject(EnvironmentsActivity environmentsActivity);

    void inject(LoginActivity loginActivity);

    void inject(LoginForgotPasswordActivity loginForgotPasswordActivity);

    void inject(MainActivity mainActivity);

    void inject(EnvironmentsFragment environmentsFragment);

    /**
     * Views as well as screens take members injection here.
     */
    void inject(ACAProgressBar acaProgressBar);

    void inject(ACAInput acaInput);

    /**
     * Fragments for the mKey enable and open-door flows, including their failed, not-allowed,
     * not-enabled and success states.
     */
    void inject(MKeyEnableFailedFragment mKeyEnableFailedFragment);

    void inject(MKeyEnableNotAllowedFragment mKeyEnableNotAllowedFragment);

    void inject(MKeyEnableFragment mKeyEnableFragment);

    void inject(MKeyEnableSuccessFragment mKeyEnableSuccessFragment);

    void inject(MKeyOpenDoorFragment mKeyOpenDoorFragment);

    void inject(MKeyNotEnabledFragment mKeyNotEnabledFragment);

    void inject(MKeyOpenDoorFailedFragment mKeyOpenDoorFailedFragment);

    void inject(EmptySetView emptySetView);
}
