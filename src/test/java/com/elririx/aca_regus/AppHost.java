package com.elririx.aca_regus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import net.openid.appauth.RedirectUriReceiverActivity;

import stubs.server.ApiServer;

/**
 * What a phone gives the app and Robolectric does not by itself: a device id, the location
 * permission, Bluetooth, and the servers on this machine.
 */
public final class AppHost {

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    private AppHost() {
    }

    public static ApiServer start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return ApiServer.start(ApiServer.DATA);
    }

    public static void bluetooth(boolean on) {
        BluetoothManager manager = (BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE);
        if (on) {
            manager.getAdapter().enable();
        } else {
            manager.getAdapter().disable();
        }
    }

    /** Runs the main looper until the condition holds, as the app's replies come in. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Lets time pass on the app's clock. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity that the manifest's launcher names, as a tap on the app's icon does. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that this one asked for, or returns null when it asked for none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Runs an activity for a result while the one that asked for it waits in the background. */
    public static Activity startForResult(Activity from) throws Exception {
        controllers.get(from).pause().stop();
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The user leaves the screen for another app and comes back to it. */
    public static void comeBack(Activity activity) {
        controllers.get(activity).pause().stop().restart().resume();
    }

    /** Hands the finished activity's result back and brings the one that asked for it to the front. */
    public static void returnResult(Activity finished, Activity to, Intent asked) {
        controllers.get(to).restart();
        shadowOf(to).receiveResult(asked, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        controllers.get(to).resume();
    }

    /** The texts that the screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Starts the app from its icon and returns the screen that the splash leads to. */
    public static Activity pastSplash() throws Exception {
        Activity splash = launch();
        pass(300);
        return next(splash);
    }

    /** From the launcher through welcome to the login screen. */
    public static Activity toLogin() throws Exception {
        Activity welcome = pastSplash();
        welcome.findViewById(R.id.start_button).performClick();
        return next(welcome);
    }

    /** Types into an ACAInput and lets its 500 ms pause pass. */
    public static void type(Activity activity, int input, String text) {
        ((TextView) activity.findViewById(input).findViewById(R.id.input)).setText(text);
        pass(500);
    }

    public static String error(Activity activity, int input) {
        return ((TextView) activity.findViewById(input).findViewById(R.id.error_message)).getText().toString();
    }

    public static void click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        pass(0);
    }

    /** Signs in with a password on the login screen; returns the login screen, which then starts main. */
    public static Activity signIn(Activity login, String email, String password) throws Exception {
        type(login, R.id.username_input, email);
        waitFor(() -> login.findViewById(R.id.password_input).getVisibility() == View.VISIBLE);
        type(login, R.id.password_input, password);
        click(login, R.id.login_button);
        waitFor(login::isFinishing);
        return login;
    }

    /** Installs a web browser on the phone. */
    public static void installBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.browser";
        info.signatures = new Signature[]{new Signature("0102")};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        packages.installPackage(info);
        ComponentName browser = new ComponentName(info.packageName, "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, filter);
    }

    /**
     * The browser's part of a sign-in: it opens the page that the app asked for, follows it to the
     * redirect and hands that to AppAuth's receiver, which returns to the waiting activity.
     */
    public static void browse(Activity waiting) throws Exception {
        Intent page = shadowOf(waiting).getNextStartedActivity();
        controllers.get(waiting).pause().stop();
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getDataString()).openConnection();
        connection.setInstanceFollowRedirects(false);
        String redirect = connection.getHeaderField("Location");
        connection.disconnect();
        Activity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup().get();
        controllers.get(waiting).newIntent(shadowOf(receiver).getNextStartedActivity()).restart().start().resume();
    }

    /** Taps the portal button with this label on the login screen. */
    public static void choosePortal(Activity login, String label) {
        androidx.recyclerview.widget.RecyclerView list = layOut(login.findViewById(R.id.item_list));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView button = list.getChildAt(i).findViewById(R.id.portal_button);
            if (button.getText().toString().equals(label)) {
                button.performClick();
                pass(0);
                return;
            }
        }
        throw new AssertionError("no portal " + label);
    }

    /** A portal sign-in: the app opens AppAuth, the browser signs in, and the result comes back. */
    public static void signInThrough(Activity login, String label) throws Exception {
        choosePortal(login, label);
        Intent asked = shadowOf(login).peekNextStartedActivity();
        Activity auth = startForResult(login);
        browse(auth);
        returnResult(auth, login, asked);
    }

    /** Lays a list out as the screen would, so that its rows exist. */
    public static <T extends View> T layOut(T list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }
}
