/*
 * Looks up the open-door screen's ten views by id in the source view and assigns them to a
 * MKeyOpenDoorFragment. A click on the restart button calls restart through a debouncing listener.
 * unbind clears every bound field, detaches that listener, and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.elririx.aca_regus.mkey;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class MKeyOpenDoorFragment_ViewBinding implements Unbinder {
  private MKeyOpenDoorFragment target;

  private View view7f080103;

  public MKeyOpenDoorFragment_ViewBinding(final MKeyOpenDoorFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout missing any of these ids throws during binding
    // rather than leaving a null field.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    target.circle1 = Utils.findRequiredView(source, R.id.circle1, "field 'circle1'");
    target.circle2 = Utils.findRequiredView(source, R.id.circle2, "field 'circle2'");
    target.circle3 = Utils.findRequiredView(source, R.id.circle3, "field 'circle3'");
    target.circle4 = Utils.findRequiredView(source, R.id.circle4, "field 'circle4'");
    target.gradient = Utils.findRequiredView(source, R.id.gradient, "field 'gradient'");
    target.openDoorTitle = Utils.findRequiredViewAsType(source, R.id.open_door_title, "field 'openDoorTitle'", TextView.class);
    target.openDoorText = Utils.findRequiredViewAsType(source, R.id.open_door_text, "field 'openDoorText'", TextView.class);
    // The button view is found once and kept in view7f080103. It is used both for the typed field
    // and for detaching the listener in unbind.
    view = Utils.findRequiredView(source, R.id.mkey_button, "field 'restartButton' and method 'restart'");
    target.restartButton = Utils.castView(view, R.id.mkey_button, "field 'restartButton'", ImageButton.class);
    view7f080103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restart();
      }
    });
    // The arrow lookup reads the same source view independently, so its place after the listener
    // setup does not change the result.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MKeyOpenDoorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the check above and throws.
    this.target = null;

    target.background = null;
    target.circle1 = null;
    target.circle2 = null;
    target.circle3 = null;
    target.circle4 = null;
    target.gradient = null;
    target.openDoorTitle = null;
    target.openDoorText = null;
    target.restartButton = null;
    target.arrow = null;

    // The listener is detached through the kept view, because the fragment's restartButton field
    // is already null at this point.
    view7f080103.setOnClickListener(null);
    view7f080103 = null;
  }
}
