package com.elririx.aca_regus.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.application.AccessControlApplication;
import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_regus.login.LoginActivity;
import com.elririx.aca_regus.utils.NetworkConnectivityUtility;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.models.error.ACAErrorCode;

import javax.inject.Inject;

/**
 * The class BaseFragment is responsible for Basic operations and
 * handling of error scenarios during a network call.
 */
public abstract class BaseFragment<P extends IBasePresenter.Action> extends Fragment implements IBasePresenter.View {

    /**
     * Instance variable for application context
     */
    @Inject
    Context context;

    /**
     * Instance variable for base activity
     */
    public BaseActivity activity;

    /**
     * Instance variable for access control application
     */
    protected AccessControlApplication application;

    /**
     * Instance variable for layout id
     */
    protected int mLayoutId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no host yet, application and activity stay null. didLogout and
        // checkInternetConnection dereference activity later.
        if (getActivity() != null) {
            application = (AccessControlApplication) getActivity().getApplication();
            // The host must be a BaseActivity. Any other host makes this cast throw
            // ClassCastException.
            activity = (BaseActivity) getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getPresenter may return null, and this class skips presenter calls in that case.
        if (getPresenter() != null) {
            getPresenter().onResume();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself. Subclasses must set mLayoutId before this runs.
        View view = inflater.inflate(mLayoutId, container, false);
        // Binding follows inflation so ButterKnife can find views inside this view.
        inject(view);
        return view;
    }

    public abstract P getPresenter();

    /**
     * Inject ButterKnife into the Fragment.
     *
     * @param view - Fragment view
     */
    public void inject(View view) {
        ButterKnife.bind(this, view);
        if (getPresenter() != null) {
            // The presenter receives this view only after its bound views exist.
            getPresenter().setView(this);
        }
    }

    /**
     * Method which will be triggered whenever the fragment needs to display a throwable
     */
    @Override
    public void displayFailure(Throwable t) {
        // No second toast is shown when offline, because checkInternetConnection has already shown
        // one.
        if (checkInternetConnection()) {
            final ACAError acaError = new ACAError(ACAErrorCode.Runtime.getRaw(), t.getLocalizedMessage());
            // Uses the injected context. The toast needs injection to have run before this is
            // called.
            Toast toast = Toast.makeText(context, acaError.getError(), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Method to perform logout operation and display Login Activity
     */
    @Override
    public void didLogout() {
        // Unlike BaseActivity, the host is not finished. The fade is applied through the host
        // activity.
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }

    /**
     * Method which will be triggered whenever fragment needs to display an error
     *
     * @param acaError details of the server error returned during a network call.
     */
    @Override
    public void displayError(ACAError acaError) {
        Toast toast = Toast.makeText(context, acaError.getError(), Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Method to check whether internet connectivity is there or not
     *
     * @return boolean value
     */
    public boolean checkInternetConnection() {
        // The connectivity check uses activity, which is null if onCreate found no host. The toast
        // uses the injected context.
        if (NetworkConnectivityUtility.Companion.hasInternetConnection(activity)) {
            return true;
        } else {
            ACAError acaError = new ACAError(ACAErrorCode.NoInternetConnection.getRaw(), "Not connected to the internet");
            Toast toast = Toast.makeText(context, acaError.getError(), Toast.LENGTH_SHORT);
            toast.show();
            return false;
        }
    }

}
