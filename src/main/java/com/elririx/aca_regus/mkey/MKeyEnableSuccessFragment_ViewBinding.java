/*
 * Connects the confirmation button in the success layout to onConfirmationPressed, and detaches it
 * on unbind.
 */
package com.elririx.aca_regus.mkey;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class MKeyEnableSuccessFragment_ViewBinding implements Unbinder {
  private MKeyEnableSuccessFragment target;

  private View view2131230848;

  public MKeyEnableSuccessFragment_ViewBinding(final MKeyEnableSuccessFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the confirmation button is absent from the source view.
    view = Utils.findRequiredView(source, R.id.confirmation_button, "method 'onConfirmationPressed'");
    view2131230848 = view;
    // Debouncing drops rapid repeated taps, so one press opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmationPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230848.setOnClickListener(null);
    view2131230848 = null;
  }
}
