/*
 * Connects the retry and later buttons in the failed-activation layout to the fragment's handlers.
 * It keeps the views so unbind can detach the listeners and release the fragment.
 */
package com.elririx.aca_regus.mkey;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class MKeyEnableFailedFragment_ViewBinding implements Unbinder {
  private MKeyEnableFailedFragment target;

  private View view2131230960;

  private View view2131231054;

  /**
   * Looks up both buttons in the source view and throws if either is missing, then attaches the
   * click handlers.
   */
  public MKeyEnableFailedFragment_ViewBinding(final MKeyEnableFailedFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.later_button, "method 'onRetryLaterPressed'");
    view2131230960 = view;
    // The debouncing listener ignores rapid repeated taps, so one press loads only one fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryLaterPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryPressed'");
    view2131231054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
  }
}
