/*
 * Screen for requesting a password-reset link. The user enters an email, the tap handler checks it
 * locally and passes it to the presenter, and the presenter answers through displayError or
 * didResetPassword. The activity is also the email input's delegate, turning the input's
 * validation codes into error messages shown on that input. layoutId is set before super.onCreate,
 * and the view is handed to the presenter only after that call.
 */
package com.elririx.aca_regus.login;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.base.BaseActivity;
import com.elririx.aca_regus.components.ACAInput;
import com.elririx.aca_regus.components.IACAInputDelegate;
import com.elririx.aca_regus.login.presenter.ILoginForgotPasswordPresenter;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.models.error.ACAErrorCode;

public class LoginForgotPasswordActivity extends BaseActivity<ILoginForgotPasswordPresenter.Action> implements ILoginForgotPasswordPresenter.View, IACAInputDelegate {
  @BindView(R.id.username_input) ACAInput emailField;
  @BindView(R.id.error_message) TextView errorMessage;

  @Override protected void onCreate(Bundle savedInstanceState) {
    layoutId = R.layout.activity_login_forgot_password;

    super.onCreate(savedInstanceState);
    presenter.setView(this);

    // Prefills the field with an email the presenter already holds; when there is none, the field
    // keeps whatever the layout gives it.
    if (presenter.retrieveEmail() != null) {
      emailField.setText(presenter.retrieveEmail());
    }
  }

  @Override
  protected void inject() {
    super.inject();
    application.getComponent().inject(this);
    // Registers this activity so the input's validation codes come back through throwError.
    emailField.setInputDelegate(this);
  }

  @OnClick(R.id.send_link_button) public void didTapSendLinkButton() {
    // The keyboard is hidden first, whether or not the check below then passes.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(emailField.getWindowToken(), 0);

    // Invalid input returns here, so the presenter only receives text for which isValidEmail was
    // true.
    if (!emailField.isValidEmail()) {
      emailField.throwEmailError();
      return;
    }

    presenter.resetPassword(emailField.getText());
  }

  @Override public void displayError(ACAError error) {
    emailField.displayInputError(error);
  }

  @Override
  public void didResetPassword() {
    // On success a long toast confirms the request, and finish closes this screen.
    Toast.makeText(this, R.string.reset_password_notification, Toast.LENGTH_LONG).show();

    finish();
  }

  @Override
  public void throwError(ACAInput input, int errorCode) {
    // Both cases build an error with the InvalidEmail code and differ only in the message; any
    // other code shows nothing.
    if (errorCode == ACAInput.Errors.INVALID_EMAIL) {
      input.displayInputError(new ACAError(ACAErrorCode.InvalidEmail.getRaw(), getString(R.string.invalid_email)));
    } else if (errorCode == ACAInput.Errors.EMPTY_FIELD) {
      input.displayInputError(new ACAError(ACAErrorCode.InvalidEmail.getRaw(), getString(R.string.field_empty)));
    }
  }

  /**
   * Editing callbacks need no handling on this screen.
   */
  @Override
  public void startEditing(ACAInput input) {}

  @Override
  public void stopEditing(ACAInput input) {}
}
