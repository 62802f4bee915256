/*
 * Binds the not-enabled screen's views into a MKeyNotEnabledFragment. The title text and the
 * enable button are looked up by id in the given source view, and a click on the button calls
 * enableDevice on the fragment through a debouncing listener. unbind reverses this by clearing
 * both fields and the listener, and it may succeed only once.
 */
package com.elririx.aca_regus.mkey;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class MKeyNotEnabledFragment_ViewBinding implements Unbinder {
  private MKeyNotEnabledFragment target;

  private View view7f0800b1;

  public MKeyNotEnabledFragment_ViewBinding(final MKeyNotEnabledFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.device_not_enabled_text, "field 'title'", TextView.class);
    // The button view is kept in view7f0800b1 so that unbind can still detach its click listener
    // after the fragment's own field has been cleared.
    view = Utils.findRequiredView(source, R.id.enable_button, "field 'enableButton' and method 'enableDevice'");
    target.enableButton = Utils.castView(view, R.id.enable_button, "field 'enableButton'", Button.class);
    view7f0800b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enableDevice();
      }
    });
  }

  @Override
  public void unbind() {
    MKeyNotEnabledFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the check above and throws.
    this.target = null;

    target.title = null;
    target.enableButton = null;

    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
  }
}
