/*
 * Binds the label and URL TextViews of one environment list row from its item view, and clears
 * both fields again on unbind.
 */
package com.elririx.aca_regus.environments.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public final class EnvironmentRecyclerViewHolder_ViewBinding implements Unbinder {
  private EnvironmentRecyclerViewHolder target;

  public EnvironmentRecyclerViewHolder_ViewBinding(
      EnvironmentRecyclerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name appears in that error.
    target.environmentLabel = Utils.findRequiredViewAsType(source, R.id.environment_label, "field 'environmentLabel'", TextView.class);
    target.environmentUrl = Utils.findRequiredViewAsType(source, R.id.environment_url, "field 'environmentUrl'", TextView.class);
  }

  @Override
  public void unbind() {
    EnvironmentRecyclerViewHolder target = this.target;
    // Unbinding works once only: target is nulled, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.environmentLabel = null;
    target.environmentUrl = null;
  }
}
