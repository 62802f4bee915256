/*
 * Connects EmptySetView's four view fields to its layout and routes clicks on the call-to-action
 * to onCTAClick. The constructor looks up each view and attaches the listener; unbind nulls the
 * fields and removes the listener, and may run only once per binding.
 */
package com.elririx.aca_regus.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class EmptySetView_ViewBinding implements Unbinder {
  private EmptySetView target;

  /**
   * Holds the call-to-action view so unbind can still detach its listener after the field on
   * target is cleared.
   */
  private View view7f0800ac;

  public EmptySetView_ViewBinding(EmptySetView target) {
    this(target, target);
  }

  public EmptySetView_ViewBinding(final EmptySetView target, View source) {
    this.target = target;

    View view;
    target.mEmptySetIcon = Utils.findRequiredViewAsType(source, R.id.empty_set_icon, "field 'mEmptySetIcon'", ImageView.class);
    target.mEmptySetTitle = Utils.findRequiredViewAsType(source, R.id.empty_set_title, "field 'mEmptySetTitle'", TextView.class);
    target.mEmptySetSubtitle = Utils.findRequiredViewAsType(source, R.id.empty_set_message, "field 'mEmptySetSubtitle'", TextView.class);
    // Fetched as a plain View first because the same view serves both the mEmptySetCTA field and
    // the click listener; a missing id throws at bind time.
    view = Utils.findRequiredView(source, R.id.empty_set_cta, "field 'mEmptySetCTA' and method 'onCTAClick'");
    target.mEmptySetCTA = Utils.castView(view, R.id.empty_set_cta, "field 'mEmptySetCTA'", TextView.class);
    view7f0800ac = view;
    // DebouncingOnClickListener collapses taps that arrive in quick succession, so a burst of taps
    // reaches onCTAClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCTAClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmptySetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptySetIcon = null;
    target.mEmptySetTitle = null;
    target.mEmptySetSubtitle = null;
    target.mEmptySetCTA = null;

    // Removing the listener drops its reference to target, so the view no longer calls back into
    // an unbound EmptySetView.
    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
  }
}
