/*
 * Shows the splash animation, makes sure location permission is granted, then routes to the next
 * screen depending on whether a token is stored. onCreate registers itself as the presenter's view
 * and starts the blur and logo-fade animations for the same duration. When the blur finishes,
 * checkAndRequestPermissions either lets continueApp run at once or sends a permission request,
 * and onRequestPermissionsResult then continues only on a grant. didRefreshToken and
 * refreshTokenFailed are the presenter's callbacks and open MainActivity or LoginActivity; each
 * exit path finishes this activity with the same fade.
 */
package com.elririx.aca_regus.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.base.BaseActivity;
import com.elririx.aca_regus.components.ACAProgressBar;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.login.LoginActivity;
import com.elririx.aca_regus.main.MainActivity;
import com.elririx.aca_regus.splash.presenter.ISplashPresenter;
import com.elririx.aca_regus.view.BlurredView;
import com.elririx.aca_regus.welcome.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<ISplashPresenter.Action> implements ISplashPresenter.View {

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    @BindView(R.id.blurred_view)
    BlurredView blurredView;
    @BindView(R.id.aca_logo)
    ImageView acaLogo;
    @BindView(R.id.aca_progress_bar)
    ACAProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Chosen before super.onCreate so that the base class's setup runs with this layout
        // already set.
        layoutId = R.layout.activity_splash;
        super.onCreate(savedInstanceState);

        // Registers this activity as the presenter's view so that SplashPresenter's callbacks can
        // reach didRefreshToken and refreshTokenFailed.
        presenter.setView(this);
        blurredView.animateWithCompletion(AccessControlConfig.Timers.SPLASH_DURATION, () -> {
            // When the permission is missing, a request is sent instead, and the flow resumes in
            // onRequestPermissionsResult.
            if (checkAndRequestPermissions()) {
                continueApp();
            }
        });
        acaLogo.animate().alpha(1.0f).setDuration(AccessControlConfig.Timers.SPLASH_DURATION).start();
    }

    @Override
    protected void inject() {
        super.inject();
        application
                .getComponent()
                .inject(this);
    }

    public void continueApp() {
        // Any status other than PRESENT or NONE starts no screen but still finishes this activity.
        int tokenStatus = presenter.getTokenStatus();

        if (tokenStatus == AccessControlConfig.TokenStatus.PRESENT) {
            startActivity(new Intent(this, MainActivity.class));
        }

        if (tokenStatus == AccessControlConfig.TokenStatus.NONE) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }

        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.stay_visible);
    }

    private boolean checkAndRequestPermissions() {

        // Above API level 28, fine location is checked; otherwise coarse location is checked. For
        // example, a device on API 28 checks ACCESS_COARSE_LOCATION.
        String locationPermissionName = Build.VERSION.SDK_INT > 28
                ? Manifest.permission.ACCESS_FINE_LOCATION
                : Manifest.permission.ACCESS_COARSE_LOCATION;

        int locationPermission = ContextCompat.checkSelfPermission(this, locationPermissionName);


        List<String> listPermissionsNeeded = new ArrayList<>();


        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(locationPermissionName);
        }

        // The list holds at most one entry, so a non-empty list means location is not granted.
        // Returning false tells the caller to wait for the answer.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);

            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read, matching the single permission requested. A denial, an
        // empty result or another request code shows a toast and leaves the activity on the splash
        // screen.
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            continueApp();
            return;
        }
        Toast.makeText(this, R.string.permissions, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void didRefreshToken() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.stay_visible);
    }

    @Override
    public void refreshTokenFailed() {
        startActivity(new Intent(this, LoginActivity.class));

        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.stay_visible);
    }
}
