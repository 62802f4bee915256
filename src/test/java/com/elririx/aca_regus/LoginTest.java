/*
 * Robolectric tests that drive the login screen as a user would. Each test sets up the device and
 * the local server, reaches login through splash and welcome, then types, clicks and runs the main
 * looper until the asynchronous lookups land. Assertions read visible views, the error text under
 * each input, the started intents, and what SharedPreferencesUtil has stored. Because each typed
 * value waits out the input's 500 ms pause, a lookup has already started before any waitFor
 * begins.
 */
package com.elririx.aca_regus;

import static com.elririx.aca_regus.AppHost.click;
import static com.elririx.aca_regus.AppHost.error;
import static com.elririx.aca_regus.AppHost.type;
import static com.elririx.aca_regus.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.aca_regus.environments.EnvironmentsActivity;
import com.elririx.aca_regus.login.LoginForgotPasswordActivity;
import com.elririx.aca_regus.main.MainActivity;
import com.elririx.aca_regus.utils.SharedPreferencesUtil;
import com.elririx.aca_service.models.OAuthAccessToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** Jobs 4, 5, 7 and 8: email lookup, password login, forgot password, change of environment. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Returned by AppHost.start; the forgot-password test reads its recorded reset requests.
     */
    private ApiServer server;
    /**
     * A second SharedPreferencesUtil on the same application, used to read and plant the tokens
     * and environment the app stores.
     */
    private SharedPreferencesUtil prefs;
    private Activity login;

    /**
     * AppHost.start must come before toLogin: it sets the device id and location permission and
     * starts the server that the launched app calls.
     */
    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
        prefs = new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        login = AppHost.toLogin();
    }

    /**
     * Only the view's own visibility flag is checked, not its parents'; GONE and INVISIBLE both
     * count as not shown.
     */
    private boolean shown(int id) {
        return login.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private List<String> portals() {
        // The list must be laid out first because RecyclerView creates no rows until then. Only
        // the rows that fit in the 1000 by 2000 box exist, and their labels come back in row
        // order.
        RecyclerView list = AppHost.layOut(login.findViewById(R.id.item_list));
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.portal_button)).getText().toString());
        }
        return labels;
    }

    @Test
    public void anAcaUserGetsThePasswordFormAndTheRightPasswordOpensMain() throws Exception {
        type(login, R.id.username_input, "jane.doe@example.com");
        waitFor(() -> shown(R.id.password_input));
        assertTrue(shown(R.id.login_button) && shown(R.id.forgot_button));

        // An empty password is rejected at once with field_empty, so no wait comes before the
        // assert.
        click(login, R.id.login_button);
        assertEquals(login.getString(R.string.field_empty), error(login, R.id.password_input));

        type(login, R.id.password_input, "not-the-password");
        click(login, R.id.login_button);
        // The wrong-password message arrives with the server's reply, so the test waits for it;
        // the login button stays visible for another try.
        waitFor(() -> error(login, R.id.password_input).length() > 0);
        assertEquals("The email or password is incorrect", error(login, R.id.password_input));
        assertTrue(shown(R.id.login_button));

        type(login, R.id.password_input, "Door-Opener-1");
        click(login, R.id.login_button);
        // A successful login finishes the screen and starts MainActivity, and the stored token
        // must then be unexpired.
        waitFor(() -> login.isFinishing());
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(prefs.readToken().isValid());
    }

    @Test
    public void severalTypesShowOneButtonEachAndTheSimpleTokenIsReusedWhileValid() throws Exception {
        type(login, R.id.username_input, "alex.portal@example.com");
        waitFor(() -> shown(R.id.item_list));
        // An account with several portal types gets one button per type in this order, and no
        // password field.
        assertEquals(List.of("Employee", "My Regus", "RZone", "Customer"), portals());
        assertTrue(!shown(R.id.password_input));
        // The email lookup has stored a simple token; its value is kept to compare against later
        // lookups.
        String simple = prefs.readSimpleToken().getAccessToken();

        type(login, R.id.username_input, "no.access@example.com");
        // The lambda makes the one-method interface into an ACAInputView over the username field.
        // The wait then ends when the spinner hides, even though nothing else on screen changes
        // for this account.
        waitFor(() -> ((ACAInputView) () -> login.findViewById(R.id.username_input)).done());
        // The same token string shows that the second lookup reused the still-valid simple token.
        assertEquals(simple, prefs.readSimpleToken().getAccessToken());
        assertTrue(!shown(R.id.item_list) && !shown(R.id.password_input));

        // expiresIn 0 makes isValid false at once: now is never less than issuedAt + 0 * 1000. The
        // next lookup must therefore fetch a new token.
        prefs.saveSimpleToken(new OAuthAccessToken(simple, "", "Bearer", 0));
        type(login, R.id.username_input, "alex.portal@example.com");
        waitFor(() -> shown(R.id.item_list));
        assertNotEquals(simple, prefs.readSimpleToken().getAccessToken());
    }

    /** The lookup is over once the field's spinner is gone. */
    interface ACAInputView {
        /**
         * Supplies the ACAInput container; done looks inside it for the progress bar.
         */
        View input();

        default boolean done() {
            return input().findViewById(R.id.input_progress_bar).getVisibility() != View.VISIBLE;
        }
    }

    @Test
    public void anInvalidEmailErrsAfterTwoSecondsAndAnUnknownOneWithTheServersMessage() throws Exception {
        type(login, R.id.username_input, "jane.doe@");
        // No error shows right after typing; it appears only after a delay, so this assert comes
        // before any wait.
        assertEquals("", error(login, R.id.username_input));
        waitFor(() -> error(login, R.id.username_input).length() > 0);
        assertEquals(login.getString(R.string.invalid_email), error(login, R.id.username_input));

        // A well-formed but unknown email goes to the server, and the server's message is shown
        // verbatim.
        type(login, R.id.username_input, "nobody@example.com");
        waitFor(() -> error(login, R.id.username_input).length() > 0);
        assertEquals("No account was found for this email", error(login, R.id.username_input));
    }

    @Test
    public void forgotPasswordOpensWithTheEmailAndSendsTheReset() throws Exception {
        type(login, R.id.username_input, "jane.doe@example.com");
        waitFor(() -> shown(R.id.forgot_button));
        click(login, R.id.forgot_button);
        Activity forgot = AppHost.next(login);
        assertTrue(forgot instanceof LoginForgotPasswordActivity);
        assertEquals("jane.doe@example.com", ((TextView) forgot.findViewById(R.id.input)).getText().toString());

        // The forgot screen validates on click, with no wait, so the invalid_email assert follows
        // directly.
        type(forgot, R.id.username_input, "jane.doe");
        click(forgot, R.id.send_link_button);
        assertEquals(forgot.getString(R.string.invalid_email), error(forgot, R.id.username_input));

        type(forgot, R.id.username_input, "nobody@example.com");
        click(forgot, R.id.send_link_button);
        waitFor(() -> error(forgot, R.id.username_input).length() > 0);
        assertEquals("No account was found for this email", error(forgot, R.id.username_input));

        type(forgot, R.id.username_input, "jane.doe@example.com");
        click(forgot, R.id.send_link_button);
        // A sent reset closes the screen with a toast, and the server's latest recorded reset
        // request is this email.
        waitFor(forgot::isFinishing);
        assertEquals(forgot.getString(R.string.reset_password_notification), ShadowToast.getTextOfLatestToast());
        assertEquals("jane.doe@example.com", server.resetRequests.get(server.resetRequests.size() - 1));
    }

    @Test
    public void aChosenEnvironmentClearsTheEmailAndServesTheNextLookup() throws Exception {
        type(login, R.id.username_input, "stage.tester@example.com");
        // This address gets an error in the starting environment, yet after switching to Staging
        // it gets the password form.
        waitFor(() -> error(login, R.id.username_input).length() > 0);

        click(login, R.id.change_service_button);
        // Peeking leaves the intent queued for startForResult to consume; the copy is the request
        // that returnResult later answers.
        Intent asked = shadowOf(login).peekNextStartedActivity();
        Activity environments = AppHost.startForResult(login);
        assertTrue(environments instanceof EnvironmentsActivity);
        RecyclerView list = AppHost.layOut(environments.findViewById(R.id.item_list));
        // The texts come in layout order, each environment's title followed by its base URL.
        assertEquals(List.of("Production", "http://localhost:8471", "Staging", "http://localhost:8472"),
                AppHost.texts(environments));

        // Row 1 is the second title and URL pair, Staging, and tapping it finishes the picker at
        // once.
        list.getChildAt(1).performClick();
        assertTrue(environments.isFinishing());
        // Handing back the result clears the email field and stores Staging as the chosen
        // environment.
        AppHost.returnResult(environments, login, asked);
        assertEquals("", ((TextView) login.findViewById(R.id.username_input).findViewById(R.id.input)).getText().toString());
        assertEquals("Staging", prefs.readEnvironment().getTitle());

        type(login, R.id.username_input, "stage.tester@example.com");
        waitFor(() -> shown(R.id.password_input));
    }
}
