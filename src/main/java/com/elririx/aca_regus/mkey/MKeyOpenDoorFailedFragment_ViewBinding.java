/*
 * Looks up the failed-open screen's views by id in the source view and assigns them to the
 * fragment: four plain line views, the icon, the message text and the use-key button. A click on
 * the button reaches didPressUseKey through a debouncing listener, the same method the fragment's
 * timer calls. unbind clears every field and detaches the listener, and a second call throws.
 */
package com.elririx.aca_regus.mkey;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class MKeyOpenDoorFailedFragment_ViewBinding implements Unbinder {
  private MKeyOpenDoorFailedFragment target;

  private View view7f0801c1;

  public MKeyOpenDoorFailedFragment_ViewBinding(final MKeyOpenDoorFailedFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, so a missing line fails
    // here during binding rather than as a null later in setupLineAnimations.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.failIcon = Utils.findRequiredViewAsType(source, R.id.open_fail, "field 'failIcon'", ImageView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.open_door_failed_text, "field 'errorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.use_key_button, "field 'useKeyButton' and method 'didPressUseKey'");
    target.useKeyButton = Utils.castView(view, R.id.use_key_button, "field 'useKeyButton'", Button.class);
    // The raw button view is kept so that unbind can remove its listener after the typed field is
    // cleared.
    view7f0801c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didPressUseKey();
      }
    });
  }

  @Override
  public void unbind() {
    MKeyOpenDoorFailedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.failIcon = null;
    target.errorMessage = null;
    target.useKeyButton = null;

    view7f0801c1.setOnClickListener(null);
    view7f0801c1 = null;
  }
}
