/*
 * Fills BlurredView's two image fields from its inflated layout, and clears them again on unbind.
 */
package com.elririx.aca_regus.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class BlurredView_ViewBinding implements Unbinder {
  private BlurredView target;

  public BlurredView_ViewBinding(BlurredView target) {
    // The view is its own lookup root because BlurredView inflates its layout into itself.
    this(target, target);
  }

  public BlurredView_ViewBinding(BlurredView target, View source) {
    this.target = target;

    target.splashImage = Utils.findRequiredViewAsType(source, R.id.splash_image, "field 'splashImage'", ImageView.class);
    target.blurredImage = Utils.findRequiredViewAsType(source, R.id.blurred_image, "field 'blurredImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlurredView target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashImage = null;
    target.blurredImage = null;
  }
}
