/*
 * Binds SplashActivity's three view fields to views looked up by id, and sets them back to null in
 * unbind.
 */
package com.elririx.aca_regus.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.components.ACAProgressBar;
import com.elririx.aca_regus.view.BlurredView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout missing
    // any of these views fails at bind time.
    target.blurredView = Utils.findRequiredViewAsType(source, R.id.blurred_view, "field 'blurredView'", BlurredView.class);
    target.acaLogo = Utils.findRequiredViewAsType(source, R.id.aca_logo, "field 'acaLogo'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.aca_progress_bar, "field 'progressBar'", ACAProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw the IllegalStateException above.
    this.target = null;

    target.blurredView = null;
    target.acaLogo = null;
    target.progressBar = null;
  }
}
