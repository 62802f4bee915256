/*
 * View binding for ACAProgressBar that looks up the inner ProgressBar by id and casts it, and on
 * unbind clears that field.
 */
package com.elririx.aca_regus.components;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class ACAProgressBar_ViewBinding implements Unbinder {
  private ACAProgressBar target;

  public ACAProgressBar_ViewBinding(ACAProgressBar target) {
    this(target, target);
  }

  public ACAProgressBar_ViewBinding(ACAProgressBar target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ACAProgressBar target = this.target;
    // Unbinding twice throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
