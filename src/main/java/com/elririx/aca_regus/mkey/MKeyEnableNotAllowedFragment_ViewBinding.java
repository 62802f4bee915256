/*
 * Connects the got-it button in the not-allowed layout to onGotItPressed, and detaches it on
 * unbind.
 */
package com.elririx.aca_regus.mkey;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class MKeyEnableNotAllowedFragment_ViewBinding implements Unbinder {
  private MKeyEnableNotAllowedFragment target;

  private View view2131230924;

  public MKeyEnableNotAllowedFragment_ViewBinding(final MKeyEnableNotAllowedFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the got-it button is absent from the source view.
    view = Utils.findRequiredView(source, R.id.got_it_button, "method 'onGotItPressed'");
    view2131230924 = view;
    // Debouncing drops rapid repeated taps, so one press triggers one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotItPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230924.setOnClickListener(null);
    view2131230924 = null;
  }
}
