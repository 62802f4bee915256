/*
 * Binds LoginForgotPasswordActivity to its layout. The constructor finds the email input and the
 * error text, and hooks the send-link button to didTapSendLinkButton through a debounced listener.
 * The button is stored only here, not on the activity, so that unbind can remove its listener.
 * unbind clears both activity fields and the listener, and it throws if run a second time.
 */
package com.elririx.aca_regus.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.components.ACAInput;

@SuppressWarnings("ALL")
public class LoginForgotPasswordActivity_ViewBinding implements Unbinder {
  private com.elririx.aca_regus.login.LoginForgotPasswordActivity target;

  private View sendLinkButtonView;

  public LoginForgotPasswordActivity_ViewBinding(
      com.elririx.aca_regus.login.LoginForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginForgotPasswordActivity_ViewBinding(
      final com.elririx.aca_regus.login.LoginForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.emailField = Utils.findRequiredViewAsType(source, R.id.username_input, "field 'emailField'", ACAInput.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    // The lookup message names only the method because no field holds this button; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.send_link_button, "method 'didTapSendLinkButton'");
    sendLinkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.didTapSendLinkButton();
      }
    });
  }

  @Override
  public void unbind() {
    com.elririx.aca_regus.login.LoginForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailField = null;
    target.errorMessage = null;

    // Detaching the listener drops the reference to the activity that the button held through it.
    sendLinkButtonView.setOnClickListener(null);
    sendLinkButtonView = null;
  }
}
