/*
 * Drives the mobile key screens from start to end under Robolectric. Each test starts the host,
 * then signs in or relaunches past the splash. While the test changes stored preferences,
 * Bluetooth, the network or the lock SDK, it watches which fragment fills the content frame. The
 * helpers top, waitForScreen, tap and text all act on the fragment in R.id.content_frame at the
 * moment of the call. The final presenter test skips the screens: it builds the open door
 * presenter with a scripted lock and checks its retry timing.
 */
package com.elririx.aca_regus;

import static com.elririx.aca_regus.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elririx.aca_regus.application.AccessControlApplication;
import com.elririx.aca_regus.mkey.MKeyEnableFailedFragment;
import com.elririx.aca_regus.mkey.MKeyEnableFragment;
import com.elririx.aca_regus.mkey.MKeyEnableNotAllowedFragment;
import com.elririx.aca_regus.mkey.MKeyEnableSuccessFragment;
import com.elririx.aca_regus.mkey.MKeyNotEnabledFragment;
import com.elririx.aca_regus.mkey.MKeyOpenDoorFailedFragment;
import com.elririx.aca_regus.mkey.MKeyOpenDoorFragment;
import com.elririx.aca_regus.mkey.presenter.IMKeyOpenDoorPresenter;
import com.elririx.aca_regus.mkey.presenter.MKeyOpenDoorPresenter;
import com.elririx.aca_regus.utils.SharedPreferencesUtil;
import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.models.ActivatedDevice;
import com.elririx.aca_service.models.MKey;
import com.elririx.claysdk.api.IClaySDK;
import com.elririx.claysdk.api.ILockDiscoveryCallback;
import com.elririx.claysdk.api.error.ClayException;
import com.google.gson.Gson;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;

import java.lang.reflect.Method;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 12 to 14: enabling the mobile key, the device check, and opening the door. */
@RunWith(RobolectricTestRunner.class)
public class MKeyTest {

    /**
     * Typed as AccessControlApplication so that tests can call reInitialize and reach the SDK's
     * own preference file.
     */
    private AccessControlApplication app;
    /**
     * Opens the same preference store the app reads, so a test can delete the device or key
     * between launches and read back what the app saved.
     */
    private SharedPreferencesUtil prefs;

    @Before
    public void setUp() throws Exception {
        // Every test starts a fresh host first, and only then takes the application and builds
        // prefs from it.
        AppHost.start();
        app = (AccessControlApplication) RuntimeEnvironment.getApplication();
        prefs = new SharedPreferencesUtil(app);
    }

    /**
     * Returns null until a fragment has been loaded into the frame, and the cast fails for any
     * activity that is not a FragmentActivity.
     */
    private static Fragment top(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Waits for the type and also for the resumed state, so the fragment's view exists before tap
     * or text looks inside it. Returns that same fragment.
     */
    private static Fragment waitForScreen(Activity main, Class<? extends Fragment> screen) throws InterruptedException {
        waitFor(() -> screen.isInstance(top(main)) && top(main).isResumed());
        return top(main);
    }

    /**
     * pass(0) runs the main looper work posted by the click before the caller goes on. A missing
     * view or a missing id fails with a NullPointerException.
     */
    private static void tap(Activity main, int button) {
        top(main).getView().findViewById(button).performClick();
        AppHost.pass(0);
    }

    /**
     * The id must name a TextView, or the cast throws.
     */
    private static String text(Activity main, int id) {
        return ((TextView) top(main).getView().findViewById(id)).getText().toString();
    }

    /**
     * Every test in this class signs in with the same account, starting from a new login screen.
     */
    private static Activity signIn() throws Exception {
        return AppHost.signIn(AppHost.toLogin(), "jane.doe@example.com", "Door-Opener-1");
    }

    /** A first visit that enables the key, up to the success screen. */
    private Activity enabled() throws Exception {
        // No tap is needed here: the first visit goes from the enable screen to success by itself,
        // as the first test checks.
        Activity main = AppHost.next(signIn());
        waitForScreen(main, MKeyEnableSuccessFragment.class);
        return main;
    }

    @Test
    public void theFirstVisitEnablesTheKeyAndConfirmOpensTheDoor() throws Exception {
        // On a first visit the enable screen comes up first, and the drawer stays locked closed
        // while it shows. Enabling then runs through to success and leaves a stored key.
        Activity main = AppHost.next(signIn());
        assertTrue(top(main) instanceof MKeyEnableFragment);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, ((DrawerLayout) main.findViewById(R.id.drawer_layout)).getDrawerLockMode(GravityCompat.START));
        waitForScreen(main, MKeyEnableSuccessFragment.class);
        assertNotNull(prefs.readMKey());

        // Bluetooth has to be on before confirming. With it off, the attempt ends on the failed
        // screen, as bluetoothFailure shows.
        AppHost.bluetooth(true);
        tap(main, R.id.confirmation_button);
        waitForScreen(main, MKeyOpenDoorFragment.class);
        // One second of posted work lets the attempt finish, so the title and the background color
        // have switched to success.
        AppHost.pass(1000);
        assertEquals(main.getString(R.string.action_success), text(main, R.id.open_door_title));
        View background = top(main).getView().findViewById(R.id.background);
        assertEquals(main.getColor(R.color.colorSuccess), ((ColorDrawable) background.getBackground()).getColor());

        // The restart button stays disabled while the result is shown. When it turns enabled
        // again, the background has gone back to the opening color.
        View restart = top(main).getView().findViewById(R.id.mkey_button);
        waitFor(restart::isEnabled);
        assertEquals(main.getColor(R.color.colorOpening), ((ColorDrawable) background.getBackground()).getColor());
        restart.performClick();
        // The click disables the button at once, before any posted work runs.
        assertFalse(restart.isEnabled());
        AppHost.pass(1000);
        assertEquals(main.getString(R.string.action_success), text(main, R.id.open_door_title));
    }

    @Test
    public void anAlreadyActivatedKeyIsFetchedForItsDevice() throws Exception {
        // Clearing the attempt flag, the device and the key makes the next launch look like a
        // first visit from an installation the server already knows.
        enabled();
        int device = prefs.readDevice().getDeviceId();
        prefs.setActivationAttempted(false);
        prefs.deleteDevice();
        prefs.deleteMKey();

        // After the relaunch the app ends up with the same device id it had before, plus a key
        // fetched for that device.
        Activity main = AppHost.pastSplash();
        waitForScreen(main, MKeyEnableSuccessFragment.class);
        assertEquals(device, prefs.readDevice().getDeviceId());
        assertNotNull(prefs.readMKey());
    }

    @Test
    public void aNetworkFailureShowsTheFailedScreenWithRetryAndLater() throws Exception {
        Activity login = signIn();
        // Copies Production and changes only the API URL, which becomes localhost port 1. Enabling
        // is expected to fail there as a network error.
        ACAEnvironment p = ACAEnvironment.Production;
        prefs.updateEnvironment(new ACAEnvironment(p.getTitle(), p.getClientIdOpenIDServer(), p.getClientSecretOpenIDServer(), p.getOIDUrl(),
                p.getoIDRedirect(), "http://localhost:1", p.getClientId(), p.getClientSecret(), p.getApiPublicKey(), p.getCertPattern(), p.getCertPin(), true));
        // Makes the app use the changed environment before main opens.
        app.reInitialize();

        Activity main = AppHost.next(login);
        // The first failed fragment is kept so that the later waits can tell a new failed instance
        // apart from this one.
        Fragment failed = waitForScreen(main, MKeyEnableFailedFragment.class);
        tap(main, R.id.later_button);
        waitForScreen(main, MKeyNotEnabledFragment.class);
        tap(main, R.id.enable_button);
        // Enable on the not enabled screen fails again. This shows up as a different failed
        // fragment, not the same one.
        waitFor(() -> top(main) instanceof MKeyEnableFailedFragment && top(main) != failed);
        Fragment again = top(main);
        tap(main, R.id.retry_button);
        // Retry makes a fresh attempt as well, and it also ends on a new failed instance.
        waitFor(() -> top(main) instanceof MKeyEnableFailedFragment && top(main) != again);
    }

    @Test
    public void laterVisitsCheckTheDevice() throws Exception {
        // A later launch with a stored device and key goes straight to the open door screen.
        enabled();
        AppHost.bluetooth(true);
        Activity main = AppHost.pastSplash();
        waitForScreen(main, MKeyOpenDoorFragment.class);

        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Even with no active network, the launch still ends on the open door screen. The saved
        // network info is put back afterwards, so the next steps run online.
        shadowOf(network).setActiveNetworkInfo(null);
        waitForScreen(AppHost.pastSplash(), MKeyOpenDoorFragment.class);
        shadowOf(network).setActiveNetworkInfo(online);

        // With no stored key, the launch stops on the not enabled screen, and its button offers to
        // retrieve the key.
        prefs.deleteMKey();
        main = AppHost.pastSplash();
        waitForScreen(main, MKeyNotEnabledFragment.class);
        assertEquals(main.getString(R.string.retrieve_mkey), text(main, R.id.enable_button));

        // The device check sees an id the server does not know. The app then enables again, stores
        // a different device and reaches success.
        ActivatedDevice unknown = new ActivatedDevice();
        unknown.deviceId = 424242;
        prefs.saveDevice(unknown);
        main = AppHost.pastSplash();
        waitForScreen(main, MKeyEnableSuccessFragment.class);
        assertTrue(prefs.readDevice().getDeviceId() != 424242);
    }

    @Test
    public void aKeyPairThatCannotBeReadShowsTheFailedScreen() throws Exception {
        Activity login = signIn();
        // Overwrites the lock SDK's entry for this installation, stored under the installation
        // UID, with a short value that the SDK cannot read as a key pair.
        app.getSharedPreferences("com.elririx.claysdk", Context.MODE_PRIVATE).edit()
                .putString(prefs.readInstallationUID(), "AAAA").commit();
        Activity main = AppHost.next(login);
        waitForScreen(main, MKeyEnableFailedFragment.class);
        // When the key pair fails, the activation attempt flag stays unset.
        assertFalse(prefs.isActivationAttempted());
    }

    @Test
    public void anAttemptWithoutADeviceIsNotEnabledAndAStoredDeviceThatFailsIsNotAllowed() throws Exception {
        Activity login = signIn();
        // The attempt flag is already set and no device is stored, so the app shows not enabled
        // instead of trying again.
        prefs.setActivationAttempted(true);
        Activity main = AppHost.next(login);
        waitForScreen(main, MKeyNotEnabledFragment.class);
        assertEquals(main.getString(R.string.mkey_not_enabled), text(main, R.id.device_not_enabled_text));

        // Registers a device straight with the server using a public key that is not valid, then
        // saves the reply as the stored device.
        String reply = ApiCall.post("/v1/users/devices", prefs.readToken().getAccessToken(), "{\"public_key\": \"not a key\"}");
        prefs.saveDevice(new Gson().fromJson(reply, ActivatedDevice.class));
        main = AppHost.pastSplash();
        // For a stored device without a usable key, the screen shows the no key available text.
        // Enable then leads to not allowed, and got it leads back.
        waitForScreen(main, MKeyNotEnabledFragment.class);
        assertEquals(main.getString(R.string.no_mobile_key_available), text(main, R.id.device_not_enabled_text));
        tap(main, R.id.enable_button);
        waitForScreen(main, MKeyEnableNotAllowedFragment.class);
        tap(main, R.id.got_it_button);
        waitForScreen(main, MKeyNotEnabledFragment.class);
    }

    @Test
    public void bluetoothOffShowsTheBluetoothFailureThatGoesBackByItself() throws Exception {
        Activity main = enabled();
        // On a Bluetooth failure the use key button is hidden and the no Bluetooth icon is shown.
        Fragment failed = bluetoothFailure(main);
        assertEquals(main.getString(R.string.ble_failed_text), text(main, R.id.open_door_failed_text));
        assertEquals(View.INVISIBLE, failed.getView().findViewById(R.id.use_key_button).getVisibility());
        assertIcon(main, R.drawable.nobluetooth);

        // Bluetooth comes on, and the window gains focus twice, one second apart. The app returns
        // to the open door screen, which must stay for 1.5 seconds without being replaced.
        AppHost.bluetooth(true);
        focus(main);
        Thread.sleep(1000);
        focus(main);
        staysOn(main, waitForScreen(main, MKeyOpenDoorFragment.class), 1500);
    }

    /** Tries the enabled key with Bluetooth off, which ends on the failed screen. */
    private static Fragment bluetoothFailure(Activity main) throws InterruptedException {
        AppHost.bluetooth(false);
        tap(main, R.id.confirmation_button);
        return waitForScreen(main, MKeyOpenDoorFailedFragment.class);
    }

    /** The screen is still the same one after this much time. */
    private static void staysOn(Activity main, Fragment screen, long millis) throws InterruptedException {
        // The real sleep lets timers on other threads fire. pass(0) then drains the main work they
        // posted, so any screen change scheduled in that time shows up before the compare.
        Thread.sleep(millis);
        AppHost.pass(0);
        assertSame(screen, top(main));
    }

    /** The window gains focus, as when a dialog over it closes. */
    private static void focus(Activity main) throws Exception {
        // dispatchOnWindowFocusChange is not public on ViewTreeObserver. It is looked up by
        // reflection and opened with setAccessible, and passing true reports a gained focus to the
        // window's focus listeners.
        Method focus = ViewTreeObserver.class.getDeclaredMethod("dispatchOnWindowFocusChange", boolean.class);
        focus.setAccessible(true);
        focus.invoke(main.getWindow().getDecorView().getViewTreeObserver(), true);
    }

    @Test
    public void comingBackShowsOneScreenAndALeftFailureStaysGone() throws Exception {
        Activity main = enabled();
        // Holds on to a view from the failed fragment so its movement can still be checked after
        // that fragment is gone.
        View line = bluetoothFailure(main).getView().findViewById(R.id.line1);

        AppHost.bluetooth(true);
        // Coming back with Bluetooth on leaves exactly one fragment in the manager: the open door
        // screen, with no failure stacked under it.
        AppHost.comeBack(main);
        Fragment door = waitForScreen(main, MKeyOpenDoorFragment.class);
        assertEquals(1, ((FragmentActivity) main).getSupportFragmentManager().getFragments().size());
        // The line of the departed fragment must not move during another second, so its animation
        // has stopped.
        float y = line.getTranslationY();
        AppHost.pass(1000);
        assertEquals(y, line.getTranslationY(), 0f);
        // A later focus must not bring the failure back. The door screen stays for 2.5 seconds.
        focus(main);
        staysOn(main, door, 2500);
    }

    @Test
    public void aForgedKeyShowsTheNoAccessFailureWithTheUseKeyButton() throws Exception {
        Activity main = enabled();
        AppHost.bluetooth(true);
        MKey original = prefs.readMKey();
        // Flips the lowest bit of byte 40, so a byte 0x10 becomes 0x11. The key is still valid
        // Base64 but no longer matches what was issued.
        byte[] key = Base64.getDecoder().decode(original.getMkey());
        key[40] ^= 1;
        MKey forged = new MKey();
        forged.mkey = Base64.getEncoder().encodeToString(key);
        prefs.saveMkey(forged);

        tap(main, R.id.confirmation_button);
        waitForScreen(main, MKeyOpenDoorFailedFragment.class);
        // An invalid key shows the no access icon and keeps the use key button. The real key is
        // restored first, so that button then reaches the open door screen.
        assertEquals("The mobile key is not valid.", text(main, R.id.open_door_failed_text));
        assertIcon(main, R.drawable.noaccess);
        prefs.saveMkey(original);
        tap(main, R.id.use_key_button);
        waitForScreen(main, MKeyOpenDoorFragment.class);
    }

    @Test
    public void anOpeningThatIsStillRunningIsRetried() throws Exception {
        Activity main = enabled();
        AppHost.bluetooth(true);
        tap(main, R.id.confirmation_button);
        waitForScreen(main, MKeyOpenDoorFragment.class);
        ((com.elririx.aca_regus.main.MainActivity) main).loadFragment(new MKeyOpenDoorFragment(), com.elririx.aca_regus.config.AccessControlConfig.Animations.NONE, null);
        Fragment second = waitForScreen(main, MKeyOpenDoorFragment.class);

        // After one second no failed fragment exists anywhere in the manager. After 2.5 seconds in
        // total the second screen shows success, so the overlap was retried and not reported as a
        // failure.
        AppHost.pass(1000);
        assertNull(((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MKeyOpenDoorFailedFragment).findFirst().orElse(null));
        AppHost.pass(1500);
        assertEquals(main.getString(R.string.action_success),
                ((TextView) second.getView().findViewById(R.id.open_door_title)).getText().toString());
    }

    @Test
    public void aLockTimeoutGoesIdleAndABusyLockIsAskedAgainAfterHalfASecond() {
        // Saves a key so the presenter has one to read. The scripted lock below never looks at its
        // value.
        MKey key = new MKey();
        key.mkey = "key";
        prefs.saveMkey(key);
        java.util.List<String> seen = new java.util.ArrayList<>();
        // Failure codes in call order. seen gets one open entry per call, so seen.size() - 1 picks
        // the code: the first call has size 1 and gets 401, the second has size 2 and gets 410.
        int[] codes = {401, 410};
        IClaySDK lock = new IClaySDK() {
            public String getPublicKey() {
                return "";
            }

            public void openDoor(String mobileKey, ILockDiscoveryCallback callback) {
                seen.add("open");
                callback.onFailure(new ClayException(new JustinException(codes[seen.size() - 1], "lock")));
            }
        };
        MKeyOpenDoorPresenter presenter = new MKeyOpenDoorPresenter(app, prefs, null, lock);
        presenter.setView(new IMKeyOpenDoorPresenter.View() {
            public void didOpenDoor() { seen.add("open door"); }
            public void didTimeOut() { seen.add("idle"); }
            public void didGetAccessDenied(ClayException error) { seen.add("denied"); }
            public void displayFailure(Throwable t) { }
            public void displayError(com.elririx.aca_service.models.error.ACAError error) { }
            public void didLogout() { }
        });

        // At 499 ms only the first call has run. One more millisecond reaches the 500 ms retry,
        // which gets 410, and the view then hears didTimeOut with no success or denial.
        presenter.openDoor();
        AppHost.pass(499);
        assertEquals(java.util.List.of("open"), seen);
        AppHost.pass(1);
        assertEquals(java.util.List.of("open", "open", "idle"), seen);
    }

    private static void assertIcon(Activity main, int drawable) {
        // Compares the resource ids that the bitmaps were decoded from, because two decodings of
        // one drawable give different Bitmap objects.
        ImageView icon = top(main).getView().findViewById(R.id.open_fail);
        assertEquals(shadowOf(((BitmapDrawable) main.getDrawable(drawable)).getBitmap()).getCreatedFromResId(),
                shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId());
    }
}
