/*
 * View binding for ACAInput. It looks up the layout, input, error and progress views by id inside
 * the source view, casts them to their field types, and attaches a TextWatcher that forwards each
 * text change to didChangeText. unbind reverses this by clearing the fields and removing the
 * watcher.
 */
package com.elririx.aca_regus.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;

public class ACAInput_ViewBinding implements Unbinder {
  private ACAInput target;

  private View inputView;
  private TextWatcher inputViewTextWatcher;

  public ACAInput_ViewBinding(ACAInput target) {
    // The single-argument form searches inside the target itself, which matches ACAInput's own
    // inflated layout.
    this(target, target);
  }

  public ACAInput_ViewBinding(final ACAInput target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.input, "field 'inputField' and method 'didChangeText'");
    target.inputField = Utils.castView(view, R.id.input, "field 'inputField'", EditText.class);
    // The input view and the watcher are kept so that unbind can remove exactly this listener.
    inputView = view;
    inputViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.didChangeText(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputViewTextWatcher);
    target.errorField = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorField'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.input_progress_bar, "field 'progressBar'", ACAProgressBar.class);
  }

  @Override
  public void unbind() {
    ACAInput target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.inputField = null;
    target.errorField = null;
    target.progressBar = null;

    ((TextView) inputView).removeTextChangedListener(inputViewTextWatcher);
    inputViewTextWatcher = null;
    inputView = null;
  }
}
