/*
 * Binds the progress bar view in the enable layout to the fragment's field, and clears it again on
 * unbind.
 */
package com.elririx.aca_regus.mkey;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.components.ACAProgressBar;

public class MKeyEnableFragment_ViewBinding implements Unbinder {
  private MKeyEnableFragment target;

  public MKeyEnableFragment_ViewBinding(MKeyEnableFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an ACAProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.aca_progress_bar, "field 'progressBar'", ACAProgressBar.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local variable so the field can be cleared before the progress bar
    // reference is released.
    MKeyEnableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
