/*
 * Covers app start: which environment is stored, reading raw resources and environment JSON, and
 * how the splash screen routes on the stored token and the location permission. AppHost launches
 * from the launcher and advances the main looper, and prefs reads back what the app stored.
 */
package com.elririx.aca_regus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.widget.ImageView;

import com.elririx.aca_regus.application.AccessControlApplication;
import com.elririx.aca_regus.login.LoginActivity;
import com.elririx.aca_regus.main.MainActivity;
import com.elririx.aca_regus.splash.SplashActivity;
import com.elririx.aca_regus.utils.JSONReader;
import com.elririx.aca_regus.utils.SharedPreferencesUtil;
import com.elririx.aca_regus.welcome.WelcomeActivity;
import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.models.OAuthAccessToken;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 3: the app's start, the splash and the welcome screen, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AccessControlApplication app;
    private SharedPreferencesUtil prefs;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        app = (AccessControlApplication) RuntimeEnvironment.getApplication();
        prefs = new SharedPreferencesUtil(app);
    }

    @Test
    public void theAppStoresProductionFirstAndKeepsAChosenEnvironment() {
        // Two environments load from the resource. A fresh install stores Production, whose API
        // URL points at a localhost address.
        assertEquals(2, ACAEnvironment.environments.size());
        assertEquals("Production", prefs.readEnvironment().getTitle());
        assertTrue(prefs.readEnvironment().getRSUrl().startsWith("http://localhost:"));

        // After Staging is stored and onCreate runs again, Staging is kept rather than reset, and
        // the component is still built.
        prefs.updateEnvironment(ACAEnvironment.environments.get(1));
        app.onCreate();
        assertEquals("Staging", prefs.readEnvironment().getTitle());
        assertNotNull(app.getComponent());
    }

    @Test
    public void anEmptyRawResourceReadsAsEmptyText() throws Exception {
        Resources real = app.getResources();
        // A Resources object whose raw resources all open as empty streams. JSONReader must return
        // an empty string for it.
        Resources empty = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream(new byte[0]);
            }
        };
        // The read runs on a daemon thread with a five second limit, so a reader that blocks fails
        // the test instead of hanging the whole run.
        FutureTask<String> read = new FutureTask<>(() -> JSONReader.read(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return empty;
            }
        }, R.raw.environments));
        Thread reader = new Thread(read);
        reader.setDaemon(true);
        reader.start();
        assertEquals("", read.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void anEnvironmentReadsFromJsonAndSurvivesAParcel() throws Exception {
        // A complete environment written with the JSON field names that this constructor reads.
        ACAEnvironment env = new ACAEnvironment(new JSONObject("{\"name\": \"Lab\", \"oid_client_id\": \"c\", \"oid_client_secret\": \"s\","
                + "\"oid_url\": \"https://o\", \"oid_redirect\": \"x:/r\", \"api_url\": \"http://a\", \"client_id\": \"i\","
                + "\"client_secret\": \"p\", \"public_key\": \"k\", \"cert_pattern\": \"a\", \"cert_pin\": \"sha256/x\", \"production\": true}"));
        assertEquals("http://a", env.getRSUrl());
        assertTrue(env.isProduction());

        // Rewinding to position 0 is needed because the creator reads from the current position,
        // which is the end after writing.
        Parcel parcel = Parcel.obtain();
        env.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ACAEnvironment read = ACAEnvironment.CREATOR.createFromParcel(parcel);
        // The copy equals the original and keeps its title.
        assertEquals(env, read);
        assertEquals("Lab", read.getTitle());
    }

    @Test
    public void theSplashBlursThenOpensWelcomeWithoutATokenAndMainWithOne() throws Exception {
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashActivity);
        // The splash shows a blurred bitmap in its image view at once.
        ImageView blurred = splash.findViewById(R.id.blurred_image);
        assertNotNull(((BitmapDrawable) blurred.getDrawable()).getBitmap());
        // After 300 ms with no token, the splash moves on to welcome. With a one hour token saved,
        // it starts main instead.
        AppHost.pass(300);
        assertTrue(AppHost.next(splash) instanceof WelcomeActivity);

        prefs.saveToken(new OAuthAccessToken("access", "refresh", "Bearer", 3600));
        splash = AppHost.launch();
        AppHost.pass(300);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedLocationToastsAndTheSplashStays() throws Exception {
        // Location is refused, so the splash requests it. The request shows up as a started
        // permission activity.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = (SplashActivity) AppHost.launch();
        AppHost.pass(300);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());

        // A denied result shows the permissions toast and the splash stays. A granted result for
        // the same request then moves on to welcome.
        splash.onRequestPermissionsResult(SplashActivity.REQUEST_ID_MULTIPLE_PERMISSIONS, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permissions), ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());

        splash.onRequestPermissionsResult(SplashActivity.REQUEST_ID_MULTIPLE_PERMISSIONS, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(AppHost.next(splash) instanceof WelcomeActivity);
    }

    @Test
    public void welcomeClearsTheTokenAndStartOpensLogin() throws Exception {
        Activity welcome = AppHost.pastSplash();
        // Reaching welcome leaves no token stored.
        assertTrue(prefs.readToken().isEmpty());

        welcome.findViewById(R.id.start_button).performClick();
        assertTrue(AppHost.next(welcome) instanceof LoginActivity);
    }
}
