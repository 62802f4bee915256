/*
 * Binds a LoginPortalViewHolder to its row view. The portal button is stored on the holder and
 * given a debounced listener that calls onClick, and the progress bar is looked up as an
 * ACAProgressBar. unbind empties both fields and detaches the listener, and it fails if repeated.
 */
package com.elririx.aca_regus.login.list.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.components.ACAProgressBar;

@SuppressWarnings("ALL")
public class LoginPortalViewHolder_ViewBinding implements Unbinder {
  private LoginPortalViewHolder target;

  private View portalButtonView;

  public LoginPortalViewHolder_ViewBinding(final LoginPortalViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the row layout lacks portal_button or if that view is not a Button.
    view = Utils.findRequiredView(source, R.id.portal_button, "field 'portalButton' and method 'onClick'");
    target.portalButton = Utils.castView(view, R.id.portal_button, "field 'portalButton'", Button.class);
    portalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.portal_progress_bar, "field 'progressBar'", ACAProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginPortalViewHolder target = this.target;
    // Because target is set to null before clearing starts, any second unbind throws instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portalButton = null;
    target.progressBar = null;

    portalButtonView.setOnClickListener(null);
    portalButtonView = null;
  }
}
