/*
 * Binds WelcomeActivity's two text views and start button, and sends start-button clicks to
 * didTapStartButton. unbind reverses this once: it clears the fields and the listener, and a
 * second call throws IllegalStateException.
 */
package com.elririx.aca_regus.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view7f080187;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // An activity has no root view of its own, so lookups start from its window's decor view,
    // which holds the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.welcomeText = Utils.findRequiredViewAsType(source, R.id.welcome_text, "field 'welcomeText'", TextView.class);
    target.welcomeSubText = Utils.findRequiredViewAsType(source, R.id.welcome_subtext, "field 'welcomeSubText'", TextView.class);
    // Fetched as a plain View so one lookup feeds both the startButton field and the click
    // listener; a missing id throws at bind time.
    view = Utils.findRequiredView(source, R.id.start_button, "field 'startButton' and method 'didTapStartButton'");
    target.startButton = Utils.castView(view, R.id.start_button, "field 'startButton'", Button.class);
    view7f080187 = view;
    // Debouncing collapses rapid repeated taps, which keeps a double tap from starting
    // LoginActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didTapStartButton();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeText = null;
    target.welcomeSubText = null;
    target.startButton = null;

    // Clearing the listener drops its hold on target, so a later tap cannot reach the released
    // activity.
    view7f080187.setOnClickListener(null);
    view7f080187 = null;
  }
}
