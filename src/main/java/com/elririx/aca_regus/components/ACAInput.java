/*
 * Compound text field that inflates its own layout, styles the inner EditText from XML attributes,
 * and reports editing activity and validation errors to an optional delegate. On each text change
 * it clears any shown error, signals startEditing on the first non-empty input, and restarts a
 * timer whose finish signals stopEditing. An error is shown by running the input's
 * TransitionDrawable forward and setting the error text. The loading state dims the field and
 * shows the progress bar.
 */
package com.elririx.aca_regus.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.TransitionDrawable;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.application.AccessControlApplication;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.utils.IFontService;
import com.elririx.aca_service.models.error.ACAError;

import javax.inject.Inject;

public class ACAInput extends RelativeLayout {
    private IACAInputDelegate delegate;

    @BindView(R.id.input_layout)
    RelativeLayout layout;

    @BindView(R.id.input)
    EditText inputField;

    @BindView(R.id.error_message)
    TextView errorField;

    @BindView(R.id.input_progress_bar)
    ACAProgressBar progressBar;

    @Inject
    public IFontService fontService;

    /**
     * A new timer is started on each change, so only the last one finishes and stopEditing fires
     * once typing has paused for INPUT_DONE_DELAY.
     */
    private CountDownTimer editingTimer;

    private boolean editing = false;

    @Inject
    Context context;

    public static class Errors {
        public static final int EMPTY_FIELD = 1;
        public static final int INVALID_EMAIL = 2;
    }

    public void setInputDelegate(IACAInputDelegate delegate) {
        this.delegate = delegate;
    }

    public ACAInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((AccessControlApplication) context.getApplicationContext()).getComponent().inject(this);

        // Injection has to happen first because init uses the injected context and fontService.
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(context, R.layout.aca_input, this);

        ButterKnife.bind(this);

        // Attributes are read by index into the ACAInput styleable: 0 is the text colour (also
        // used for the error text), 1 the hint colour, 2 the background, 3 the hint and 4 the
        // input type. Missing values fall back to white and plain text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ACAInput, 0, 0);

        inputField.setHint(a.getString(3));
        inputField.setInputType(a.getInt(4, InputType.TYPE_CLASS_TEXT));
        inputField.setTextColor(a.getColor(0,
                ContextCompat.getColor(context, R.color.colorWhite)));
        errorField.setTextColor(a.getColor(0,
                ContextCompat.getColor(context, R.color.colorWhite)));
        inputField.setHintTextColor(a.getColor(1,
                ContextCompat.getColor(context, R.color.colorWhite)));
        // The drawable from attribute 2 must be a TransitionDrawable, because getBackground casts
        // it to one for the error animation.
        inputField.setBackground(a.getDrawable(2));

        a.recycle();

        // This clears the layout's own background through View.setBackground and leaves the
        // input's drawable untouched.
        setBackground(null);
        inputField.setTypeface(fontService.getLightTypeface());

        progressBar.setVisibility(INVISIBLE);
    }

    @OnTextChanged({R.id.input})
    public void didChangeText(CharSequence text) {
        // A non-empty error text means displayInputError ran the transition forward, so here it is
        // reversed over 250 ms and the message is cleared.
        if (errorField.length() > 0) {
            getBackground().reverseTransition(250);
            errorField.setText("");
        }

        // Without a delegate, editing stays false, so this check repeats on every change until a
        // delegate is set.
        if (text.length() > 0 && !editing) {
            if (delegate != null) {
                delegate.startEditing(this);
                editing = true;
            }
        }

        if (editingTimer != null) {
            editingTimer.cancel();
            editingTimer = null;
        }

        editingTimer = new CountDownTimer(AccessControlConfig.Timers.INPUT_DONE_DELAY, AccessControlConfig.Timers.INPUT_DONE_DELAY) {
            public void onTick(long millisUntilFinished) {

            }

            // stopEditing is called even when startEditing was never sent, for example when the
            // field was emptied.
            public void onFinish() {
                editing = false;
                if (delegate != null) {
                    delegate.stopEditing(ACAInput.this);
                }
            }
        }.start();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        inputField.setEnabled(enabled);
    }

    public void enableLoading() {
        inputField.setAlpha(0.5f);
        progressBar.setVisibility(VISIBLE);
    }

    public void disableLoading() {
        inputField.setAlpha(1f);
        progressBar.setVisibility(INVISIBLE);
    }

    /**
     * Has the same effect as disableLoading.
     */
    public void showCompleted() {
        inputField.setAlpha(1f);
        progressBar.setVisibility(INVISIBLE);
    }

    @Override
    public TransitionDrawable getBackground() {
        return (TransitionDrawable) inputField.getBackground();
    }

    public void displayInputError(ACAError error) {
        getBackground().startTransition(AccessControlConfig.Timers.ERROR_ANIMATION);
        errorField.setText(error.getError());
    }

    public void setText(String text) {
        inputField.setText(text);
    }

    public String getText(){
        return inputField.getText().toString();
    }

    public boolean isValidEmail() {
        // Fails when the text is empty or does not match Android's EMAIL_ADDRESS pattern. Unlike
        // isValidPassword, it does not notify the delegate, so callers report the failure through
        // throwEmailError.
        if(getText().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(getText()).matches()) return false;
        return true;
    }

    public void throwEmailError(){
        // Needs a delegate set through setInputDelegate beforehand.
        delegate.throwError(this, ACAInput.Errors.INVALID_EMAIL);
    }

    public boolean isValidPassword(){
        if(getText().isEmpty()) {
            delegate.throwError(this, Errors.EMPTY_FIELD);
            return false;
        }
        return true;
    }
}
