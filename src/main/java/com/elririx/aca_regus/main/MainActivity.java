/*
 * Hosts the main screen: a navigation drawer with a styled menu and a profile header, plus a
 * content frame whose fragment depends on the device's activation state. On each resume, startUp
 * asks the presenter about activation. It then shows the enable, not-enabled or open-door
 * fragment, checking the device through the presenter when online. Answers come back through
 * deviceChecked or deviceUnknown. Each header title change also requests the profile, and the
 * logout menu item is forwarded to the presenter.
 */
package com.elririx.aca_regus.main;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;
import com.elririx.aca_regus.R;
import com.elririx.aca_regus.base.BaseActivity;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.main.presenter.IMainPresenter;
import com.elririx.aca_regus.mkey.MKeyEnableFragment;
import com.elririx.aca_regus.mkey.MKeyNotEnabledFragment;
import com.elririx.aca_regus.mkey.MKeyOpenDoorFragment;
import com.elririx.aca_regus.utils.CustomTypefaceSpan;
import com.elririx.aca_regus.utils.NetworkConnectivityUtility;
import com.elririx.aca_service.models.User;

public class MainActivity extends BaseActivity<IMainPresenter.Action> implements IMainPresenter.View, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.header_title) TextView headerTitle;
    @BindView(R.id.aca_toolbar) Toolbar mToolbar;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawer;
    @BindView(R.id.nav_view) NavigationView mNavigationView;

    /**
     * Created in setupDrawer and used again by showMenu and hideMenu, so those two rely on
     * onCreate having already run.
     */
    ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // setup.
        layoutId = R.layout.activity_main;
        super.onCreate(savedInstanceState);
        // The presenter is given this view before the drawer is set up and before any resume calls
        // startUp.
        presenter.setView(this);
        setupDrawer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // startUp runs on every resume, so the fragment to show is chosen again each time the
        // screen comes back, and it replaces the one shown before.
        startUp();
    }

    private void applyFontToMenuItem(MenuItem mi) {
        // The title is upper-cased and the menu typeface is spanned over its whole length; the
        // inclusive flags make the span also cover text inserted at either end.
        SpannableString newTitle = new SpannableString(mi.getTitle().toString().toUpperCase());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", fontService.getMenuItemTypeface());
        newTitle.setSpan(customTypefaceSpan, 0, newTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(newTitle);
    }

    private void setupDrawer() {
        Menu m = mNavigationView.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            applyFontToMenuItem(mi);
        }
        // this allows the menu button to display the nav menu
        toggle = new ActionBarDrawerToggle(
                this, mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Tints the drawer's menu/arrow icon white.
        DrawerArrowDrawable drawable = toggle.getDrawerArrowDrawable();
        int white = ContextCompat.getColor(this, R.color.colorWhite);
        drawable.setColor(white);
        // As a drawer listener, the toggle animates its icon along with the drawer; syncState then
        // matches the icon to whether the drawer is open or closed right now.
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);

        // When the menu has a logout item, its title, already upper-cased by the loop above, is
        // greyed with a colour span.
        if (m.findItem(R.id.nav_logout) != null) {
            final MenuItem logoutItem = m.findItem(R.id.nav_logout);

            SpannableString spanString = new SpannableString(logoutItem.getTitle());
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorGrey));
            spanString.setSpan(fcs, 0, spanString.length(), 0);
            logoutItem.setTitle(spanString);
        }
    }

    @Override
    protected void inject() {
        super.inject();
        application.getComponent().inject(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only when the drawer is closed does the activity
        // handle Back as usual.
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void updateHeaderTitle(String newTitle) {
        // If the views are not bound, or their bindings were cleared, nothing is updated and no
        // profile is requested.
        if (headerTitle == null) {
            return;
        }
        headerTitle.setText(newTitle);
        // Each title change also asks the presenter for the user profile.
        presenter.getProfile();
    }

    public void showMenu() {
        if (mDrawer == null) {
            return;
        }
        // Unlocking lets the drawer be swiped open, and enabling the indicator brings back the
        // menu button; hideMenu does the reverse by locking the drawer closed.
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        toggle.onDrawerStateChanged(DrawerLayout.LOCK_MODE_UNLOCKED);
        toggle.setDrawerIndicatorEnabled(true);
        toggle.syncState();
    }

    public void hideMenu() {
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toggle.onDrawerStateChanged(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();
    }

    private void startUp() {
        // While activation is in progress nothing is loaded, so the fragment already shown stays.
        if (presenter.isActivationProgressing()) {
            return;
        }
        // Decision order: never attempted gives the enable fragment, attempted but not activated
        // gives the not-enabled fragment, and activated while online calls presenter.checkDevice,
        // while offline deviceChecked is called directly and the server check is skipped.
        if (!presenter.isActivationAttempted()) {
            loadFragment(new MKeyEnableFragment(), AccessControlConfig.Animations.DISMISS, null);
        } else {
            if (!presenter.isDeviceActivated()) {
                loadFragment(new MKeyNotEnabledFragment(), AccessControlConfig.Animations.DISMISS, null);
                return;
            }
            if (NetworkConnectivityUtility.Companion.hasInternetConnection(this)) {
                presenter.checkDevice();
            } else {
                deviceChecked();
            }
        }
    }

    @Override
    public void deviceUnknown() {
        // The stored activation is cleared before the enable fragment is shown, and only then is
        // the application reinitialized.
        presenter.clearDeviceActivation();
        loadFragment(new MKeyEnableFragment(), AccessControlConfig.Animations.DISMISS, null);
        application.reInitialize();
    }

    @Override
    public void updateProfile(User user) {
        // Every header view is looked up again in the first navigation header each time a profile
        // arrives.
        View headerView = mNavigationView.getHeaderView(0);
        TextView userName = headerView.findViewById(R.id.header_username);
        TextView userEmail = headerView.findViewById(R.id.header_email);
        TextView userCompany = headerView.findViewById(R.id.header_company);
        TextView userTagNumber = headerView.findViewById(R.id.header_tag);
        ImageView userTagIcon = headerView.findViewById(R.id.header_tag_icon);
        Button blockTagBtn = headerView.findViewById(R.id.block_tag_button);
        Button unblockTagBtn = headerView.findViewById(R.id.unblock_tag_button);

        // The block and unblock buttons only swap visibility with each other; they send no
        // request.
        blockTagBtn.setOnClickListener(v -> {
            blockTagBtn.setVisibility(View.INVISIBLE);
            unblockTagBtn.setVisibility(View.VISIBLE);
        });

        unblockTagBtn.setOnClickListener(v -> {
            blockTagBtn.setVisibility(View.VISIBLE);
            unblockTagBtn.setVisibility(View.INVISIBLE);
        });

        //User Name
        userName.setText(user.getFullName());
        //Email
        userEmail.setText(user.getEmail());
        //Company
        if (user.getCompany() != null) {
            userCompany.setText(user.getCompany().getName());
        }
        // The company line is hidden whenever it ends up with no text, for example when the user
        // has no company and the view had no text set.
        if(userCompany.getText().length() == 0){
            userCompany.setVisibility(View.GONE);
        }
        //Tag
        if (user.getTag() != null) {
            // With a tag, its number and icon are shown; without one, GONE removes both from the
            // layout.
            userTagNumber.setText(user.getTag().getTagNumber());
            userTagNumber.setVisibility(View.VISIBLE);
            userTagIcon.setVisibility(View.VISIBLE);
        }else{
            userTagNumber.setVisibility(View.GONE);
            userTagIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void deviceChecked() {
        // Chooses between the not-enabled and open-door fragments by whether the presenter reports
        // an mKey, and in both cases replaces the current content.
        if (!presenter.hasMKey()) {
            loadFragment(new MKeyNotEnabledFragment(), AccessControlConfig.Animations.DISMISS, null);
        } else {
            loadFragment(new MKeyOpenDoorFragment(), AccessControlConfig.Animations.DISMISS, null);
        }
    }

    // type: NONE adds, PRESENT adds with a fade-in animation, DISMISS replaces
    public void loadFragment(Fragment fragment, int type, Bundle bundle)  {
        // Arguments are set only when a bundle is given; otherwise any arguments the fragment
        // already has are kept.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (type == AccessControlConfig.Animations.NONE) {
            // NONE commits a plain add and returns early; an add stacks the new fragment on top of
            // any fragment already in the frame.
            fragmentTransaction.add(R.id.content_frame, fragment).commitAllowingStateLoss();
            return;
        }
        if (type == AccessControlConfig.Animations.PRESENT) {
            fragmentTransaction.setCustomAnimations(R.anim.animation_fade_in, R.anim.stay_visible);
            fragmentTransaction.add(R.id.content_frame, fragment);
        }
        // A type that matches none of the three constants commits an empty transaction.
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // though the change is lost if the activity is recreated.
        if (type == AccessControlConfig.Animations.DISMISS) {
            fragmentTransaction.replace(R.id.content_frame, fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only logout is handled, and returning false means the tapped item is not shown as
        // selected.
        if (id == R.id.nav_logout) {
            presenter.logout();
        }
        return false;
    }

    @Override
    public FragmentActivity getActivity() {
        // Returns the activity itself, so callers that reach it through the view interface get it
        // as a FragmentActivity.
        return this;
    }
}
