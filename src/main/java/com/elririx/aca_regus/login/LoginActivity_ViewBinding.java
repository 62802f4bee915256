/*
 * Wires a LoginActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches debounced click listeners that forward taps
 * on the login, forgot and change-service buttons to the activity's handler methods. The three
 * clickable views are also kept here so that unbind can detach their listeners later. unbind
 * clears the activity's fields and those listeners, and it works only once; a second call throws.
 */
package com.elririx.aca_regus.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.components.ACAInput;
import com.elririx.aca_regus.components.ACAProgressBar;

@SuppressWarnings("ALL")
public class LoginActivity_ViewBinding implements Unbinder {
  private com.elririx.aca_regus.login.LoginActivity target;

  private View loginButtonView;
  private View forgotButtonView;
  private View changeServiceButtonView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be in
   * place already or the required lookups fail.
   */
  public LoginActivity_ViewBinding(com.elririx.aca_regus.login.LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final com.elririx.aca_regus.login.LoginActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the hierarchy or the view has the
    // wrong type, and the quoted string names the field in that error.
    target.emailField = Utils.findRequiredViewAsType(source, R.id.username_input, "field 'emailField'", ACAInput.class);
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'passwordField'", ACAInput.class);
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'didTapLoginButton'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    // Kept so that unbind can remove the listener; the activity's loginButton field is cleared
    // separately.
    loginButtonView = view;
    // The debouncing listener ignores a repeat click that arrives while an earlier one is still
    // pending, so a quick double tap reaches didTapLoginButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.didTapLoginButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_button, "field 'forgotButton' and method 'didTapForgotButton'");
    target.forgotButton = Utils.castView(view, R.id.forgot_button, "field 'forgotButton'", Button.class);
    forgotButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.didTapForgotButton();
      }
    });
    target.portalsLabel = Utils.findRequiredViewAsType(source, R.id.portals_label, "field 'portalsLabel'", TextView.class);
    target.itemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.login_progress_bar, "field 'progressBar'", ACAProgressBar.class);
    view = Utils.findRequiredView(source, R.id.change_service_button, "field 'changeServiceButton' and method 'didTapChangeServiceButton'");
    target.changeServiceButton = Utils.castView(view, R.id.change_service_button, "field 'changeServiceButton'", Button.class);
    changeServiceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.didTapChangeServiceButton();
      }
    });
  }

  @Override
  public void unbind() {
    com.elririx.aca_regus.login.LoginActivity target = this.target;
    // The field is copied to a local and set to null before anything is cleared, so a second
    // unbind fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailField = null;
    target.passwordField = null;
    target.loginButton = null;
    target.forgotButton = null;
    target.portalsLabel = null;
    target.itemList = null;
    target.progressBar = null;
    target.changeServiceButton = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotButtonView.setOnClickListener(null);
    forgotButtonView = null;
    changeServiceButtonView.setOnClickListener(null);
    changeServiceButtonView = null;
  }
}
