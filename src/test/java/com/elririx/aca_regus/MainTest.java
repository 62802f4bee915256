/*
 * Checks the main screen's drawer after a real sign in: the profile header filled from the server,
 * the styled logout item, a logout that ends the server session, and a token refresh on the way
 * in. Each test signs in on the login screen and follows on to the next activity. The server
 * handle from AppHost.start counts refreshes, and prefs lets a test plant an expired or refused
 * token before main loads.
 */
package com.elririx.aca_regus;

import static com.elririx.aca_regus.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.elririx.aca_regus.login.LoginActivity;
import com.elririx.aca_regus.main.MainActivity;
import com.elririx.aca_regus.utils.CustomTypefaceSpan;
import com.elririx.aca_regus.utils.SharedPreferencesUtil;
import com.elririx.aca_service.models.OAuthAccessToken;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** Jobs 9 to 11: the drawer with the profile, logout, and token refresh. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Tests compare its refreshes counter before and after to confirm exactly one refresh.
     */
    private ApiServer server;
    private SharedPreferencesUtil prefs;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
        prefs = new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
    }

    /**
     * All profile fields live in the drawer's first header view, not in the content frame.
     */
    private static View header(Activity main, int id) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(id);
    }

    private static String text(Activity main, int id) {
        return ((TextView) header(main, id)).getText().toString();
    }

    /**
     * Signs in on a new login screen and returns the activity started after it.
     */
    private static Activity main(String email, String password) throws Exception {
        return AppHost.next(AppHost.signIn(AppHost.toLogin(), email, password));
    }

    @Test
    public void theDrawerShowsTheProfileAndItsMenu() throws Exception {
        Activity main = main("jane.doe@example.com", "Door-Opener-1");
        assertTrue(main instanceof MainActivity);
        // The profile arrives asynchronously, so the test waits for a user name before reading any
        // header field.
        waitFor(() -> text(main, R.id.header_username).length() > 0);

        assertEquals("Jane Doe", text(main, R.id.header_username));
        assertEquals("jane.doe@example.com", text(main, R.id.header_email));
        assertEquals("Northwind Offices", text(main, R.id.header_company));
        assertEquals("TAG-20417", text(main, R.id.header_tag));
        // This account has a tag, so the tag text and its icon are visible. The second account has
        // no company and no tag, and all three views are gone.
        assertEquals(View.VISIBLE, header(main, R.id.header_tag_icon).getVisibility());

        MenuItem logout = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_logout);
        Spanned title = (Spanned) logout.getTitle();
        assertEquals("LOGOUT", title.toString());
        // The logout title carries exactly one typeface span and one color span.
        assertEquals(1, title.getSpans(0, title.length(), CustomTypefaceSpan.class).length);
        assertEquals(1, title.getSpans(0, title.length(), ForegroundColorSpan.class).length);

        // Blocking swaps the buttons at once: block becomes invisible and unblock visible.
        header(main, R.id.block_tag_button).performClick();
        assertEquals(View.INVISIBLE, header(main, R.id.block_tag_button).getVisibility());
        assertEquals(View.VISIBLE, header(main, R.id.unblock_tag_button).getVisibility());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndOpensLogin() throws Exception {
        Activity main = main("sam.lee@example.com", "Key-Ring-2");
        waitFor(() -> text(main, R.id.header_username).length() > 0);
        assertEquals(View.GONE, header(main, R.id.header_company).getVisibility());
        assertEquals(View.GONE, header(main, R.id.header_tag).getVisibility());
        assertEquals(View.GONE, header(main, R.id.header_tag_icon).getVisibility());
        // The token is kept so the server can be asked after logout. A 401 for it shows the
        // session ended on the server, not only in the app.
        String token = prefs.readToken().getAccessToken();

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        waitFor(main::isFinishing);
        assertTrue(AppHost.next(main) instanceof LoginActivity);
        assertTrue(prefs.readToken().isEmpty());
        assertEquals(401, ApiCall.status("/v1/users/me", token));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndSavedBeforeTheProfileLoads() throws Exception {
        Activity login = AppHost.signIn(AppHost.toLogin(), "jane.doe@example.com", "Door-Opener-1");
        OAuthAccessToken token = prefs.readToken();
        // Same tokens with an expiry of 0, so the stored token counts as expired when main asks
        // for the profile.
        prefs.saveToken(new OAuthAccessToken(token.getAccessToken(), token.getRefreshToken(), "Bearer", 0));
        int refreshes = server.refreshes.get();

        Activity main = AppHost.next(login);
        waitFor(() -> text(main, R.id.header_username).length() > 0);
        // Exactly one refresh ran, and the saved token is new and valid.
        assertEquals(refreshes + 1, server.refreshes.get());
        assertNotEquals(token.getAccessToken(), prefs.readToken().getAccessToken());
        assertTrue(prefs.readToken().isValid());
    }

    @Test
    public void aRefusedRefreshShowsTheErrorAndLogsOut() throws Exception {
        Activity login = AppHost.signIn(AppHost.toLogin(), "jane.doe@example.com", "Door-Opener-1");
        // The server refuses this refresh token. Main shows the server's message in a toast,
        // finishes, and opens login.
        prefs.saveToken(new OAuthAccessToken(prefs.readToken().getAccessToken(), "revoked", "Bearer", 0));

        Activity main = AppHost.next(login);
        waitFor(main::isFinishing);
        assertEquals("The refresh token is invalid", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.next(main) instanceof LoginActivity);
    }
}
