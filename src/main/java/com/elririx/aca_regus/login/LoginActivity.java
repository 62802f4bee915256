/*
 * Drives the login screen. Leaving a valid email field asks the presenter for login types. A lone
 * ACA type reveals the password form; anything else fills a portal list. Choosing a portal calls
 * switchPortal, which boots the application for that portal path, re-injects and re-attaches the
 * presenter. It then shows the password form or starts an OpenID browser flow whose result returns
 * through onActivityResult to exchangeToken. isLoggingIn blocks portal taps and email edits while
 * a login runs. loginErrorTimer holds a delayed email error that editing, portal switches and
 * destruction cancel.
 */
package com.elririx.aca_regus.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.base.BaseActivity;
import com.elririx.aca_regus.components.ACAInput;
import com.elririx.aca_regus.components.ACAProgressBar;
import com.elririx.aca_regus.components.IACAInputDelegate;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.config.AccessControlOIDConfig;
import com.elririx.aca_regus.environments.EnvironmentsActivity;
import com.elririx.aca_regus.login.list.ILoginPortalDelegate;
import com.elririx.aca_regus.login.list.LoginPortalRecyclerViewAdapter;
import com.elririx.aca_regus.login.list.LoginPortalViewModel;
import com.elririx.aca_regus.login.presenter.ILoginPresenter;
import com.elririx.aca_regus.main.MainActivity;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.models.error.ACAErrorCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

/**
 * Activity for the login of the user.
 */
public class LoginActivity extends BaseActivity<ILoginPresenter.Action> implements ILoginPresenter.View, IACAInputDelegate, ILoginPortalDelegate {

    /**
     * Edit text for email input.
     */
    @BindView(R.id.username_input)
    ACAInput emailField;

    /**
     * Edit text for password input.
     */
    @BindView(R.id.password_input)
    ACAInput passwordField;

    /**
     * Forgot button.
     */
    @BindView(R.id.forgot_button)
    Button forgotButton;

    /**
     * Login button.
     */
    @BindView(R.id.login_button)
    Button loginButton;

    /**
     * Recycler view for portal login types
     */
    @BindView(R.id.item_list)
    RecyclerView itemList;

    /**
     * Portals Label
     */
    @BindView(R.id.portals_label)
    TextView portalsLabel;

    /**
     * Opens the service chooser; its result comes back with CHOOSE_SERVICE.
     */
    @BindView(R.id.change_service_button)
    Button changeServiceButton;

    /**
     * Replaces the login button while a password login is running.
     */
    @BindView(R.id.login_progress_bar)
    ACAProgressBar progressBar;

    /**
     * Pending delayed invalid-email error. It is null when none is scheduled, and is replaced each
     * time a new one is scheduled.
     */
    private Timer loginErrorTimer;

    /**
     * Set when a password or OpenID login starts. Cleared by success, displayError, the no-browser
     * dialog, the OK on the app dialog, or a non-OK activity result.
     */
    private boolean isLoggingIn = false;

    /**
     * Must exist before inject runs, because inject attaches it to itemList.
     */
    private LoginPortalRecyclerViewAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // layoutId and the adapter are set before super.onCreate. presenter is only used after the
        // base setup has run.
        this.layoutId = R.layout.activity_login;
        mAdapter = new LoginPortalRecyclerViewAdapter(R.layout.item_loginportal, this);

        disableAutoFill();

        super.onCreate(savedInstanceState);
        presenter.setView(this);
    }

    private void disableAutoFill() {
        // Autofill exists from API 26. Excluding the whole decor view keeps system autofill out of
        // the email and password inputs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    @Override
    public void didSelectItem(LoginPortalViewModel portalViewModel) {
        // Taps on portal rows are ignored while a login is running. Types not listed below do
        // nothing.
        if (isLoggingIn) {
            return;
        }

        if (portalViewModel.getType().equals(AccessControlConfig.Portals.ACA)) {
            hideLoginOptions();
            showACALogin();
        } else if (portalViewModel.getType().equals(AccessControlConfig.Portals.STAFF)) {
            showRZoneProfileIdLogin();
        } else if (portalViewModel.getType().equals(AccessControlConfig.Portals.EMPLOYEE)) {
            // EMPLOYEE only shows a dialog; no portal switch or login is started.
            showUseMyRegusAppDialog(portalViewModel.getType());
        } else if (portalViewModel.getType().equals(AccessControlConfig.Portals.MY_REGUS)) {
            showMyRegusContactIdLogin();
        } else if (portalViewModel.getType().equals(AccessControlConfig.Portals.RZONE)) {
            showRZoneContactIdLogin();
        }
    }

    private void showUseMyRegusAppDialog(String portal) {
        // Clears the progress state of the tapped row before the dialog opens.
        mAdapter.resetProgress(portal);

        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.use_my_regus_app))
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> {
                    isLoggingIn = false;
                }).create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Delegates are attached on every resume. The stored email is prefilled, and the options
        // are hidden until the email field is left again.
        emailField.setInputDelegate(this);
        passwordField.setInputDelegate(this);

        if (presenter.retrieveEmail() != null) {
            emailField.setText(presenter.retrieveEmail());
        }
        hideLoginOptions();
    }

    @Override
    protected void onDestroy() {
        // A pending email error ends with the screen.
        if (loginErrorTimer != null) {
            // A cancelled Timer never runs its task, so no error is posted to a destroyed
            // activity.
            loginErrorTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void inject() {
        super.inject();

        // The component is read from application at call time, so after switchPortal has booted a
        // new portal this yields its presenter. The layout manager and adapter are attached again
        // on every call.
        application.getComponent().inject(this);

        itemList.setLayoutManager(new LinearLayoutManager(this));
        itemList.setAdapter(mAdapter);
    }

    /**
     * Action on forgot button. Shows {@link LoginForgotPasswordActivity} to forgot password.
     */
    @OnClick(R.id.forgot_button)
    public void didTapForgotButton() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
        }

        // Only a valid email is stored before the forgot-password screen opens.
        if (emailField.isValidEmail()) {
            presenter.saveEmail(emailField.getText());
        }

        startActivity(new Intent(this, LoginForgotPasswordActivity.class));
        overridePendingTransition(R.anim.animation_enter_bottom, R.anim.animation_hide_bottom);
    }

    /**
     * Action on login button. Tries to login the user.
     */
    @OnClick(R.id.login_button)
    public void didTapLoginButton() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
        }

        // Either invalid input returns before isLoggingIn is set, so the screen stays interactive.
        if (!emailField.isValidEmail()) {
            return;
        }

        if (!passwordField.isValidPassword()) {
            return;
        }

        isLoggingIn = true;

        loginButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // The email is saved first and then read back, so login uses the stored value.
        presenter.saveEmail(emailField.getText());
        presenter.loginUser(presenter.retrieveEmail(), passwordField.getText());
    }

    /**
     * Inputdelegate when started editing an input.
     * @param clayInput Input that the user is editing.
     */
    @Override
    public void startEditing(ACAInput clayInput) {
        // Edits are ignored during a login. Focusing the email field drops its loading state,
        // cancels any pending error and hides the form and the portal list, so they never show for
        // an old email.
        if (isLoggingIn) {
            return;
        }

        if (clayInput == emailField) {
            hideLoginOptions();
            emailField.disableLoading();
            if (loginErrorTimer != null) {
                loginErrorTimer.cancel();
                loginErrorTimer = null;
            }
        }
    }

    /**
     * Inputdelegate when stopped editing an input.
     * @param clayInput Input that the user stopped editing.
     */
    @Override
    public void stopEditing(ACAInput clayInput) {
        // A valid email starts loading and asks for login types. An invalid one schedules an error
        // after INPUT_ERROR_DELAY (2000 ms).
        if (clayInput == emailField && !isLoggingIn) {
            if (emailField.isValidEmail()) {
                emailField.enableLoading();
                presenter.getLoginTypes(emailField.getText());
            } else {
                // The TimerTask runs on a background thread, so the error is posted back to the UI
                // thread. An earlier pending error is cancelled first.
                if (loginErrorTimer != null) {
                    loginErrorTimer.cancel();
                }
                loginErrorTimer = new Timer();
                loginErrorTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        LoginActivity.this.runOnUiThread(() -> LoginActivity.this.emailField.throwEmailError());
                    }
                }, AccessControlConfig.Timers.INPUT_ERROR_DELAY);
            }
        }
    }

    @Override
    public void didGetLoginTypes(List<String> loginTypes) {
        // An empty list only marks the email as completed. Example: ["aca"] opens the password
        // form directly, while ["aca", "rzone"] shows a list with two rows.
        hideKeyboard();
        emailField.showCompleted();
        if (loginTypes.isEmpty()) {
            return;
        }

        if (loginTypes.size() == 1
                && loginTypes.get(0).equals(AccessControlConfig.Portals.ACA)) {
            showACALogin();
        } else {
            showLoginOptions(loginTypes);
        }
    }

    private void hideLoginOptions() {
        passwordField.setVisibility(View.INVISIBLE);
        forgotButton.setVisibility(View.INVISIBLE);
        loginButton.setVisibility(View.INVISIBLE);
        portalsLabel.setVisibility(View.INVISIBLE);
        itemList.setVisibility(View.INVISIBLE);
        // The progress bar is hidden along with the form.
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void showLoginOptions(List<String> loginTypes) {
        portalsLabel.setVisibility(View.VISIBLE);
        itemList.setVisibility(View.VISIBLE);

        List<LoginPortalViewModel> list = new ArrayList<>();

        for (String loginType : loginTypes) {
            list.add(new LoginPortalViewModel(loginType));
        }

        mAdapter.setList(list);
    }

    private void showACALogin() {
        // Even plain login boots with the empty portal path before the password fields appear.
        switchPortal(AccessControlOIDConfig.NONE);

        passwordField.setVisibility(View.VISIBLE);
        forgotButton.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.VISIBLE);
    }

    private void showRZoneProfileIdLogin() {
        // The STAFF row uses the "/employee" path. Each OpenID entry sets the portal, marks the
        // login as running, then starts the flow with the stored email. The presenter replies with
        // displayOpenID or displayNoBrowserError.
        switchPortal(AccessControlOIDConfig.STAFF);
        isLoggingIn = true;
        presenter.loginOID(presenter.retrieveEmail());
    }

    private void showRZoneContactIdLogin() {
        switchPortal(AccessControlOIDConfig.RZONE);
        isLoggingIn = true;
        presenter.loginOID(presenter.retrieveEmail());
    }

    private void showMyRegusContactIdLogin() {
        switchPortal(AccessControlOIDConfig.MY_REGUS);
        isLoggingIn = true;
        presenter.loginOID(presenter.retrieveEmail());
    }

    /**
     * Switches to another service.
     * In case of ACA, no portal
     * In case of OID, portal defined
     * @param portal portal to switch to
     */
    private void switchPortal(String portal) {
        // Order matters: the pending error is cancelled, the app is booted, and members are
        // re-injected. setView comes after inject because inject may hand over a different
        // presenter, and configureService needs the view already set.
        if (loginErrorTimer != null) {
            loginErrorTimer.cancel();
            loginErrorTimer = null;
        }
        // Boot-up again
        application.bootUp(portal);
        inject();

        presenter.setView(this);
        presenter.configureService();
    }

    /**
     * Goes back without a transition animation.
     */
    @Override
    public void onBackPressed() {
        // Passing 0, 0 after the base back handling removes the exit animation.
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    /**
     * Callback when the user is logged in.
     * Shows {@link MainActivity}
     */
    @Override
    public void didLoginUser() {
        isLoggingIn = false;

        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task removes this screen from the back stack, so back does not return to
        // login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.stay_visible);
    }

    /**
     * Callback error view.
     * @param error ACAError that occurred.
     */
    @Override
    public void displayError(ACAError error) {

        // Loading and progress are always reset. With an empty email nothing is shown. When the
        // password form is visible the error goes there and the login button comes back; otherwise
        // it goes on the email field.
        isLoggingIn = false;
        emailField.disableLoading();

        progressBar.setVisibility(View.INVISIBLE);

        if (emailField.getText().length() == 0) {
            return;
        }

        if (passwordField.getVisibility() == View.VISIBLE) {
            loginButton.setVisibility(View.VISIBLE);
            passwordField.displayInputError(error);
        } else {
            emailField.displayInputError(error);
        }
    }

    @Override
    public void throwError(ACAInput clayInput, int errorCode) {
        // Both cases carry the InvalidEmail raw code and differ only in message. Other error codes
        // are ignored.
        if (errorCode == ACAInput.Errors.INVALID_EMAIL) {
            clayInput.displayInputError(new ACAError(ACAErrorCode.InvalidEmail.getRaw(), getString(R.string.invalid_email)));
        } else if (errorCode == ACAInput.Errors.EMPTY_FIELD) {
            clayInput.displayInputError(new ACAError(ACAErrorCode.InvalidEmail.getRaw(), getString(R.string.field_empty)));
        }
    }

    /**
     * Hide the keyboard of the screen.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void displayOpenID(Intent intentAuth) {
        // The browser's answer arrives in onActivityResult under AUTH_CODE.
        startActivityForResult(intentAuth, AccessControlOIDConfig.AUTH_CODE);
    }

    @Override
    public void displayNoBrowserError() {
        isLoggingIn = false;

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.no_browser_title))
                .setMessage(getString(R.string.no_browser))
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as closing the browser or the chooser, ends the login whatever
        // the request code.
        if (resultCode != RESULT_OK) {
            isLoggingIn = false;
            return;
        }

        if (requestCode == AccessControlOIDConfig.AUTH_CODE) {
            emailField.enableLoading();
            // Both the response and the exception are read from the returned intent and passed
            // together to the presenter.
            presenter.exchangeToken(AuthorizationResponse.fromIntent(data),
                    AuthorizationException.fromIntent(data));
        } else if (requestCode == AccessControlConfig.RequestCodes.CHOOSE_SERVICE) {
            // After a service change the stored email is cleared and the app reboots with the
            // empty portal path.
            presenter.saveEmail(AccessControlOIDConfig.NONE);
            switchPortal(AccessControlOIDConfig.NONE);
        }
    }

    @OnClick(R.id.change_service_button)
    public void didTapChangeServiceButton() {
        Intent intent = new Intent(this, EnvironmentsActivity.class);
        startActivityForResult(intent, AccessControlConfig.RequestCodes.CHOOSE_SERVICE);
    }
}
