/*
 * Displays one portal button and its progress bar. updateView stores the item, and bind sets the
 * label chosen by the item's portal type. A tap switches to the loading state, blanking and
 * disabling the button and showing the spinner, and then tells the delegate. hideProgress, reached
 * through the adapter's resetProgress, runs bind again to restore the label and re-enables the
 * button.
 */
package com.elririx.aca_regus.login.list.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.components.ACAProgressBar;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.login.list.ILoginPortalDelegate;
import com.elririx.aca_regus.login.list.LoginPortalViewModel;

public class LoginPortalViewHolder extends RecyclerView.ViewHolder {
    private final View mView;
    private LoginPortalViewModel mItem;
    private ILoginPortalDelegate mDelegate;
    @BindView(R.id.portal_button) Button portalButton;
    @BindView(R.id.portal_progress_bar) ACAProgressBar progressBar;

    public LoginPortalViewHolder(View view, ILoginPortalDelegate delegate) {
        super(view);
        mView = view;
        // Tagging the root view with the holder lets code that has only the view get back to this
        // holder.
        mView.setTag(this);

        mDelegate = delegate;

        ButterKnife.bind(this, view);
    }

    public void updateView(LoginPortalViewModel item) {
        mItem = item;
        bind();
    }

    public void bind() {
        // mItem must have been set by updateView first, or this throws NullPointerException. A
        // type matching no case leaves the button blank.
        switch (mItem.getType()) {
            case AccessControlConfig.Portals.ACA:
                portalButton.setText(getContext().getString(R.string.btn_aca_login));
                break;
            case AccessControlConfig.Portals.RZONE:
                portalButton.setText(getContext().getString(R.string.btn_rzone_login));
                break;
            case AccessControlConfig.Portals.EMPLOYEE:
                portalButton.setText(getContext().getString(R.string.btn_customer_login));
                break;
            case AccessControlConfig.Portals.MY_REGUS:
                portalButton.setText(getContext().getString(R.string.btn_my_regus_login));
                break;
            case AccessControlConfig.Portals.STAFF:
                portalButton.setText(getContext().getString(R.string.btn_employee_login));
                break;
            default:
                portalButton.setText("");
        }

        progressBar.setColor(R.color.colorPrimaryDark);
    }

    private void showProgress() {
        portalButton.setText("");
        portalButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.portal_button)
    public void onClick() {
        showProgress();
        // The button stays disabled until hideProgress, so repeat taps do not reach the delegate
        // meanwhile.
        mDelegate.didSelectItem(mItem);
    }

    public Context getContext() { return mView.getContext(); }

    public void hideProgress() {
        bind();
        portalButton.setEnabled(true);
        // INVISIBLE keeps the bar's space in the layout, so the row does not change size when
        // loading ends.
        progressBar.setVisibility(View.INVISIBLE);
    }
}
