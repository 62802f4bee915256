/*
 * Tests portal sign in from the login screen. Typing an email looks up its login types and shows
 * the portal list, choosing a portal starts the AppAuth flow, and AppHost carries that flow
 * through to main. The server records each authorization request and each finished portal login,
 * so tests check the email, the acr value and the system name it received. Without an installed
 * browser the app shows dialogs instead.
 */
package com.elririx.aca_regus;

import static com.elririx.aca_regus.AppHost.type;
import static com.elririx.aca_regus.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.elririx.aca_regus.main.MainActivity;

import java.util.List;

import net.openid.appauth.AuthorizationManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.ApiServer;

/** Job 6: signing in through an OpenID portal with AppAuth. */
@RunWith(RobolectricTestRunner.class)
public class OpenIdTest {

    /**
     * Its authorizations and openIdLogins lists grow with each request; tests read the last entry.
     */
    private ApiServer server;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
        login = AppHost.toLogin();
    }

    /**
     * Typing starts the lookup, and the portal list becomes visible once the login types come
     * back.
     */
    private void lookUp(String email) throws InterruptedException {
        type(login, R.id.username_input, email);
        waitFor(() -> login.findViewById(R.id.item_list).getVisibility() == View.VISIBLE);
    }

    /** Signs in through the portal with this label and returns what the server saw. */
    private void signInThrough(String label, String acr, String system) throws Exception {
        lookUp("alex.portal@example.com");
        AppHost.signInThrough(login, label);
        waitFor(login::isFinishing);

        assertTrue(AppHost.next(login) instanceof MainActivity);
        List<String> asks = server.openId.authorizations;
        // Authorization entries read as the email followed by the acr value. Login entries read as
        // the system followed by the email.
        assertEquals("alex.portal@example.com " + acr, asks.get(asks.size() - 1));
        assertEquals(system + " alex.portal@example.com", server.openIdLogins.get(server.openIdLogins.size() - 1));
    }

    @Test
    public void theStaffPortalSignsInThroughTheBrowser() throws Exception {
        AppHost.installBrowser();
        signInThrough("Employee", "idp:aad", "staff");
    }

    @Test
    public void theMyRegusPortalAsksForTheUserProfile() throws Exception {
        AppHost.installBrowser();
        signInThrough("My Regus", "idp:user_profile", "myregus");
    }

    @Test
    public void anAuthorizationErrorInTheRedirectEndsTheAttemptAndAllowsAnother() throws Exception {
        AppHost.installBrowser();
        lookUp("left.company@example.com");
        AppHost.signInThrough(login, "Employee");
        // The redirect for this account carries an error; pass(0) lets the app handle it.
        AppHost.pass(0);

        // The login screen stays, nothing is started, and no login is recorded. Choosing the
        // portal again still starts AuthorizationManagementActivity, so a second attempt is
        // possible.
        assertTrue(!login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertTrue(server.openIdLogins.stream().noneMatch(l -> l.endsWith("left.company@example.com")));
        lookUp("left.company@example.com");
        AppHost.choosePortal(login, "Employee");
        assertEquals(AuthorizationManagementActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutABrowserTheNoBrowserDialogShowsAndEmployeeTheMyRegusAppDialog() throws Exception {
        // No browser is installed in this test.
        lookUp("alex.portal@example.com");
        // This portal shows a dialog pointing to the other app instead of starting a browser flow.
        // Its positive button closes the dialog.
        AppHost.choosePortal(login, "Customer");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.use_my_regus_app), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AppHost.choosePortal(login, "RZone");
        assertEquals(login.getString(R.string.no_browser_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Choosing the same portal twice shows the no browser dialog twice, counted across all
        // dialogs shown.
        AppHost.choosePortal(login, "RZone");
        assertEquals(2, ShadowAlertDialog.getShownDialogs().stream()
                .filter(d -> login.getString(R.string.no_browser_title).equals(shadowOf((AlertDialog) d).getTitle().toString())).count());
    }
}
