/*
 * Shows the failed-open screen of the mkey flow. On injection it starts four endless line
 * animations, reads an error code and a message from the arguments, and picks one of two looks.
 * Codes 403, 404 and 405 hide the use-key button and show the no-bluetooth icon and text; each
 * window focus gain then schedules a return to MKeyOpenDoorFragment. Any other code shows the
 * button, the no-access icon and the message. didPressUseKey is the way back for both the button
 * and the timer, and onDestroyView stops the timer, the focus listener and the animations.
 */
package com.elririx.aca_regus.mkey;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.base.BaseFragment;
import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MKeyOpenDoorFailedFragment extends BaseFragment<IBasePresenter.Action> {
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;

    @BindView(R.id.open_door_failed_text)
    TextView errorMessage;

    @BindView(R.id.open_fail)
    ImageView failIcon;

    @BindView(R.id.use_key_button)
    Button useKeyButton;

    /**
     * lines is filled in setupLineAnimations, and lineAnimations collects every started set so
     * that onDestroyView can cancel them all.
     */
    List<View> lines;
    List<AnimatorSet> lineAnimations = new ArrayList<>();

    /**
     * Holds at most one pending automatic return. It is replaced on each focus gain and cancelled
     * when the view is destroyed.
     */
    Timer bleActiveTimer;

    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        ((MainActivity) activity).showMenu();
        ((MainActivity) activity).updateHeaderTitle(getResources().getString(R.string.mkey));
    }

    /**
     * This screen has no presenter, so null is handed back as its presenter.
     */
    @Override
    public IBasePresenter.Action getPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutId = R.layout.fragment_open_door_failed;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    View mView;
    ViewTreeObserver.OnWindowFocusChangeListener listener;

    @Override
    public void inject(View view) {
        application.getComponent().inject(this);
        super.inject(view);

        // mView is kept so that didPressUseKey can later remove the focus listener from the same
        // view's observer.
        mView = view;

        setupLineAnimations();

        Bundle args = getArguments();

        // Without arguments the layout's default icon, text and button stay as they are, and no
        // focus listener is added, so listener stays null.
        if (args == null) {
            return;
        }

        int errorCode = args.getInt(AccessControlConfig.Keys.ERRORCODE);
        // The message falls back to the default failed text when the key is absent or null.
        // Example: arguments with code 500 and no message show the button, the no-access icon and
        // that default text.
        String errorMsg = args.getString(AccessControlConfig.Keys.ERRORMESSAGE, getResources().getString(R.string.open_door_failed_text));

        // A missing code key reads as 0 and takes the default branch. Example: code 404 hides the
        // button, so the focus listener later schedules the automatic return, while code 401 shows
        // the button.
        switch (errorCode) {
            case 403:
            case 404:
            case 405:
                // INVISIBLE keeps the button's space in the layout. The focus listener tests this
                // visibility to decide whether to return on its own.
                useKeyButton.setVisibility(View.INVISIBLE);
                failIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.nobluetooth));
                errorMessage.setText(getResources().getString(R.string.ble_failed_text));
                break;
            default:
                useKeyButton.setVisibility(View.VISIBLE);
                failIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.noaccess));
                errorMessage.setText(errorMsg);
        }

        // When the button is hidden (bluetooth errors), go back to the key screen automatically on focus
        listener = hasFocus -> {
            // Losing focus is ignored; only a gain can schedule the return.
            if(!hasFocus){
                return;
            }

            // With the button shown, the user returns by pressing it, so no timer is set.
            if(useKeyButton.getVisibility() == View.VISIBLE){
                return;
            }

            // A later focus gain starts the wait again rather than adding a second return.
            if (bleActiveTimer != null) {
                bleActiveTimer.cancel();
            }
            bleActiveTimer = new Timer();
            // After 2000 ms, runs the same path as pressing the button, on the UI thread.
            bleActiveTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(() -> didPressUseKey());
                }
            }, AccessControlConfig.Timers.BLE_ACTIVATE_DELAY);
        };

        // The listener sits on the inflated view's observer and fires when the window holding that
        // view gains or loses focus.
        mView.getViewTreeObserver().addOnWindowFocusChangeListener(listener);
    }

    @OnClick(R.id.use_key_button)
    public void didPressUseKey(){
        // The listener is removed before navigating, so a focus gain during the transition cannot
        // schedule another return. The new fragment is loaded with null arguments.
        mView.getViewTreeObserver().removeOnWindowFocusChangeListener(listener);
        ((MainActivity) activity).loadFragment(new MKeyOpenDoorFragment(), AccessControlConfig.Animations.DISMISS, null);
    }

    @Override
    public void onDestroyView() {
        // Leaving this screen by any path ends the pending return, the focus listener and the
        // line animations. The view is already out of the window here, so the listener is
        // removed through the window's own observer.
        if (bleActiveTimer != null) {
            bleActiveTimer.cancel();
        }
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnWindowFocusChangeListener(listener);
        for (AnimatorSet animatorSet : lineAnimations) {
            animatorSet.cancel();
        }
        super.onDestroyView();
    }

    void setupLineAnimations() {
        // The four bound lines form the list that animateLines walks. It is built once per
        // injected view.
        lines = Arrays.asList(line1, line2, line3, line4);
        animateLines();
    }

    void animateLines() {
        for (View line : lines) {
            // Each line moves down by this dimension from its current translation and restarts
            // each cycle. Example: a line at translation 0 with a 40 px distance runs from 0 to
            // 40, then jumps back to 0.
            float distanceY = getResources().getDimensionPixelSize(R.dimen.diagonal_animation_distance);
            ObjectAnimator translateY = ObjectAnimator.ofFloat(line, "translationY", line.getTranslationY()+distanceY);

            translateY.setRepeatCount(ObjectAnimator.INFINITE);
            translateY.setRepeatMode(ObjectAnimator.RESTART);

            AnimatorSet animatorSet = new AnimatorSet();
            // Linear interpolation keeps the line speed constant through each cycle.
            animatorSet.setInterpolator(new LinearInterpolator());

            animatorSet.play(translateY);
            // The set's duration overrides the child animator's, so each cycle lasts
            // OPENING_FAILED_ANIMATION.
            animatorSet.setDuration(AccessControlConfig.Timers.OPENING_FAILED_ANIMATION);

            animatorSet.start();
            lineAnimations.add(animatorSet);
        }
    }
}
