/*
 * Drives the mkey open-door screen. Once its view is injected, it prepares pulsing circle
 * animations, asks the presenter to open the door and starts a bouncing arrow animation. The
 * presenter answers through the view callbacks below. Success shows a success state and returns to
 * the idle screen after a delay. A denial stops the pulse and navigates to
 * MKeyOpenDoorFailedFragment with the error code and message. A timeout goes straight to idle.
 * From idle the restart button repeats the attempt with the same animation sets, and onDestroyView
 * cancels the timer, pending handler work and the animations.
 */
package com.elririx.aca_regus.mkey;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.base.BaseFragment;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.main.MainActivity;
import com.elririx.aca_regus.mkey.presenter.IMKeyOpenDoorPresenter;
import com.elririx.claysdk.api.error.ClayException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class MKeyOpenDoorFragment extends BaseFragment<IMKeyOpenDoorPresenter.Action> implements IMKeyOpenDoorPresenter.View {
    /**
     * Holds the pending switch from success to idle. Each didOpenDoor replaces it, and it is
     * cancelled along with the view.
     */
    Timer successTimer;
    /**
     * Bound to the looper of the thread that constructs the fragment. It posts the delayed cancel
     * in stopAnimations, and startAnimations and onDestroyView clear its pending messages.
     */
    Handler stopHandler = new Handler();
    @Inject
    Context mContext;
    @BindView(R.id.background)
    RelativeLayout background;
    @BindView(R.id.circle1)
    View circle1;
    @BindView(R.id.circle2)
    View circle2;
    @BindView(R.id.circle3)
    View circle3;
    @BindView(R.id.circle4)
    View circle4;
    @BindView(R.id.gradient)
    View gradient;
    @BindView(R.id.open_door_title)
    TextView openDoorTitle;
    @BindView(R.id.open_door_text)
    TextView openDoorText;
    @BindView(R.id.mkey_button)
    ImageButton restartButton;
    @Inject
    public IMKeyOpenDoorPresenter.Action presenter;
    @BindView(R.id.arrow)
    ImageView arrow;
    List<View> circles;
    /**
     * Holds one set per circle. It is built once in setupOpeningAnimations and restarted on each
     * open attempt.
     */
    ArrayList<AnimatorSet> animationSets;
    AnimatorSet arrowAnimation;

    @Override
    public IMKeyOpenDoorPresenter.Action getPresenter() {
        return presenter;
    }

    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Injected here so that mContext is ready for the header title below; inject(View) runs
        // the component injection again later.
        application.getComponent().inject(this);

        ((MainActivity) activity).showMenu();
        ((MainActivity) activity).updateHeaderTitle(mContext.getResources().getString(R.string.mkey));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutId = R.layout.fragment_open_door;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void inject(View view) {
        application.getComponent().inject(this);
        super.inject(view);

        setupScene();
    }

    public void setupScene() {
        setupOpeningAnimations();
        startOpening();
        setupArrowAnimation();
    }

    void setupOpeningAnimations() {
        circles = Arrays.asList(circle1, circle2, circle3, circle4);
        animationSets = new ArrayList<>();
        // The restart button starts scaled to nothing and the arrow transparent. setIdleScreen
        // grows and reveals them only after an attempt ends.
        restartButton.setScaleX(0f);
        restartButton.setScaleY(0f);
        arrow.setAlpha(0f);
        animateCircles();
    }

    void startOpening() {
        openDoorTitle.setVisibility(View.VISIBLE);
        openDoorTitle.setText(mContext.getResources().getText(R.string.open_door_mkey_title));
        openDoorTitle.setAlpha(1f);
        openDoorText.setVisibility(View.VISIBLE);
        openDoorText.setText(mContext.getResources().getText(R.string.open_door_mkey_text));
        openDoorText.setAlpha(1f);
        // The door request goes out before the button is disabled and the circles start. Its
        // result comes back through the view callbacks below.
        presenter.openDoor();
        // Disabling the button keeps a second request from starting while this one runs.
        restartButton.setEnabled(false);
        startAnimations();
    }

    void animateCircles() {
        for (View circle : circles) {
            // indexOf gives 0 to 3, so the circles start 0, 500, 1000 and 1500 ms apart.
            int delay = circles.indexOf(circle) * 500;

            ObjectAnimator bubbleGrowX = ObjectAnimator.ofFloat(circle, "scaleX", 2f);
            ObjectAnimator bubbleGrowY = ObjectAnimator.ofFloat(circle, "scaleY", 2f);
            ObjectAnimator bubbleOpacity = ObjectAnimator.ofFloat(circle, "alpha", 0f);

            bubbleGrowX.setRepeatCount(ObjectAnimator.INFINITE);
            bubbleGrowX.setRepeatMode(ObjectAnimator.RESTART);
            bubbleGrowY.setRepeatCount(ObjectAnimator.INFINITE);
            bubbleGrowY.setRepeatMode(ObjectAnimator.RESTART);
            bubbleOpacity.setRepeatCount(ObjectAnimator.INFINITE);
            bubbleOpacity.setRepeatMode(ObjectAnimator.RESTART);

            AnimatorSet bubbleAnimation = new AnimatorSet();

            // The two play calls tie all three animators to one start, so scale and fade run
            // together over OPENING_ANIMATION. Each circle grows to scale 2 while fading to alpha
            // 0.
            bubbleAnimation.play(bubbleGrowX).with(bubbleGrowY);
            bubbleAnimation.play(bubbleGrowY).with(bubbleOpacity);
            bubbleAnimation.setDuration(AccessControlConfig.Timers.OPENING_ANIMATION);
            bubbleAnimation.setStartDelay(delay);
            // The sets are only built here; startAnimations is what starts them.
            animationSets.add(bubbleAnimation);
        }
    }

    void startAnimations() {
        for (View circle : circles) {
            // Circles are reset to full opacity and zero scale before the sets run again, undoing
            // the fade from stopAnimations.
            circle.setAlpha(1f);
            circle.setScaleX(0f);
            circle.setScaleY(0f);
        }
        // The same sets are reused on every restart, and their start delays apply again. A cancel
        // still pending from the last stop is dropped so that it cannot end this run.
        stopHandler.removeCallbacksAndMessages(null);
        for (AnimatorSet set : animationSets) {
            set.start();
        }
    }

    void stopAnimations() {
        for (View circle : circles) {
            // The visible fade takes 500 ms, and the set cancel is posted with the same 500 ms
            // delay, so the loops stop once the fade has had its time.
            circle.animate().alpha(0f).setDuration(500).start();
        }
        stopHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (AnimatorSet set : animationSets) {
                    set.cancel();
                }
            }
        }, 500);
    }

    void setIdleScreen() {
        // Switches to the idle look: opening colours, title and text fading out, arrow fading in,
        // and the restart button enabled again.
        background.setBackgroundColor(mContext.getResources().getColor(R.color.colorOpening));
        gradient.setBackground(mContext.getResources().getDrawable(R.drawable.opening_background));
        openDoorTitle.animate().alpha(0f).setDuration(AccessControlConfig.Timers.OPENING_ANIMATION_TRANSITION);
        openDoorText.animate().alpha(0f).setDuration(AccessControlConfig.Timers.OPENING_ANIMATION_TRANSITION);
        arrow.animate().alpha(1f).setDuration(AccessControlConfig.Timers.OPENING_ANIMATION_TRANSITION);
        // Scale is forced to 0 first so that the grow always starts from nothing, even if the
        // shrink from restart is still running.
        restartButton.setScaleX(0f);
        restartButton.setScaleY(0f);
        restartButton.setEnabled(true);
        restartButton.animate().scaleX(1f).scaleY(1f).setDuration(AccessControlConfig.Timers.OPENING_ANIMATION_TRANSITION).start();
    }

    void setupArrowAnimation() {
        // Example: on a display 1920 px tall, the target y is 960 plus ARROW_DESTINATION. The
        // arrow moves there from its current y and back, forever, after a delay of one
        // OPENING_ANIMATION_TRANSITION.
        float height = (float) (mContext.getResources().getDisplayMetrics().heightPixels * 0.5);
        float translationY = height + AccessControlConfig.Positions.ARROW_DESTINATION;
        ObjectAnimator arrowTranslateY = ObjectAnimator.ofFloat(arrow, "y", translationY);
        arrowTranslateY.setRepeatCount(ObjectAnimator.INFINITE);
        arrowTranslateY.setRepeatMode(ObjectAnimator.REVERSE);
        arrowAnimation = new AnimatorSet();
        arrowAnimation.play(arrowTranslateY);
        arrowAnimation.setDuration(AccessControlConfig.Timers.OPENING_ANIMATION_TRANSITION);
        arrowAnimation.setStartDelay(AccessControlConfig.Timers.OPENING_ANIMATION_TRANSITION);
        // The arrow loop runs even while the arrow is transparent; only its alpha changes between
        // attempts.
        arrowAnimation.start();
    }

    @OnClick(R.id.mkey_button)
    public void restart() {
        // The button is disabled at once, so a repeated tap during the shrink cannot start another
        // attempt. startOpening then sends the new request.
        restartButton.setEnabled(false);
        restartButton.animate().scaleX(0f).scaleY(0f).setDuration(AccessControlConfig.Timers.OPENING_ANIMATION_TRANSITION).start();
        arrow.animate().alpha(0f).setDuration(AccessControlConfig.Timers.OPENING_ANIMATION_TRANSITION);
        startOpening();
    }

    @Override
    public void didOpenDoor() {
        openDoorTitle.setText(mContext.getResources().getText(R.string.action_success));
        openDoorText.setVisibility(View.INVISIBLE);
        background.setBackgroundColor(mContext.getResources().getColor(R.color.colorSuccess));
        gradient.setBackground(mContext.getResources().getDrawable(R.drawable.success_background));

        // Any earlier pending switch is cancelled, so only the latest success schedules the idle
        // screen.
        if (successTimer != null) {
            successTimer.cancel();
        }
        successTimer = new Timer();
        successTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The fragment may have been detached while the timer was pending
                Activity hostActivity = getActivity();
                if (hostActivity == null) {
                    return;
                }
                // TimerTask runs on the Timer's own thread, so the view changes are handed to the
                // UI thread.
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopAnimations();
                        setIdleScreen();
                    }
                });
            }
        }, AccessControlConfig.Timers.OPENING_SUCCESS_DELAY);
    }

    @Override
    public void onDestroyView() {
        // The success timer and the endless animations end with the view.
        if (successTimer != null) {
            successTimer.cancel();
        }
        // Drops a posted cancel that would otherwise run after the view is gone; the sets are
        // cancelled directly instead.
        stopHandler.removeCallbacksAndMessages(null);
        for (AnimatorSet set : animationSets) {
            set.cancel();
        }
        // arrowAnimation and animationSets are assigned during inject, so this path expects the
        // view to have been injected.
        arrowAnimation.cancel();
        super.onDestroyView();
    }

    @Override
    public void didGetAccessDenied(ClayException error) {
        // The pulse fades before navigating. The code and the localized message travel as
        // arguments that MKeyOpenDoorFailedFragment reads on injection, where codes 403 to 405
        // show as a Bluetooth failure.
        stopAnimations();

        Bundle args = new Bundle();
        args.putInt(AccessControlConfig.Keys.ERRORCODE, error.getErrorCode());
        args.putString(AccessControlConfig.Keys.ERRORMESSAGE, error.getLocalizedMessage());

        ((MainActivity) activity).loadFragment(new MKeyOpenDoorFailedFragment(), AccessControlConfig.Animations.PRESENT, args);

    }

    @Override
    public void didTimeOut() {
        // A timeout skips the success state and goes to idle at once, where restart can try again.
        stopAnimations();
        setIdleScreen();
    }
}
