package com.elririx.aca_regus.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.elririx.aca_regus.R;
import com.elririx.aca_regus.application.AccessControlApplication;
import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_regus.login.LoginActivity;
import com.elririx.aca_regus.utils.IFontService;
import com.elririx.aca_regus.utils.NetworkConnectivityUtility;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.models.error.ACAErrorCode;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

/**
 * The class BaseActivity is responsible for Basic operations and
 * handling of error scenarios during a network call.
 */
public abstract class BaseActivity<P extends IBasePresenter.Action>
        extends AppCompatActivity
        implements IBasePresenter.View {

    /**
     * application instance
     */
    protected AccessControlApplication application;

    /**
     * layout id
     */
    protected int layoutId;

    /**
     * font service instance
     */
    @Inject
    public IFontService fontService;

    /**
     * presenter instance
     */
    @Inject
    protected P presenter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on every view this activity
        // inflates. It has to happen here, before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must assign layoutId before calling super.onCreate, because the layout is
        // inflated here.
        setContentView(layoutId);
        application = (AccessControlApplication) getApplication();

        // Binding runs after setContentView so ButterKnife can find views in the content that was
        // just set.
        inject();
    }

    private void checkForCrashes() {
        // Starts App Center analytics and crash reporting on every resume, with the key read from
        // string resources.
        AppCenter.start(
                getApplication(),
                getString(R.string.appcenter_secret),
                Analytics.class,
                Crashes.class
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter is set by the members injector. If injection has not run by this point, this
        // call throws NullPointerException.
        presenter.onResume();
        checkForCrashes();
    }


    /**
     * Inject ButterKnife into the Activity.
     */
    protected void inject() {
        ButterKnife.bind(this);
    }

    @Override
    public void displayFailure(Throwable t) {
        // When offline, checkInternetConnection has already shown its own toast, so the user sees
        // one message rather than two.
        if (checkInternetConnection()) {
            final ACAError acaError = new ACAError(ACAErrorCode.Runtime.getRaw(), t.getLocalizedMessage());
            Toast toast = Toast.makeText(this, acaError.getError(), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Method to perform logout operation and display Login Activity
     */
    @Override
    public void didLogout() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Finishing removes this activity so Back cannot return to it after logout. The fade
        // transition is applied to this start and finish.
        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }

    /**
     * Method which will be trigged whenever activity needs to display error message
     *
     * @param acaError details of the server error returned during a network call.
     */
    @Override
    public void displayError(ACAError acaError) {
        Toast toast = Toast.makeText(this, acaError.getError(), Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Method to check whether internet connectivity is there or not
     *
     * @return boolean value
     */
    public boolean checkInternetConnection() {
        if (NetworkConnectivityUtility.Companion.hasInternetConnection(this)) {
            return true;
        } else {
            // The offline toast is a side effect of the check, so callers that get false should
            // not show another.
            Toast toast = Toast.makeText(this, new ACAError(ACAErrorCode.NoInternetConnection.getRaw(), "Not connected to the internet").getError(), Toast.LENGTH_SHORT);
            toast.show();
            return false;
        }
    }
}
