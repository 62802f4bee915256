package com.elririx.aca_regus;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): the API and OpenID server stand-ins, then the manifest's launcher under
 * Robolectric with the location permission granted as a user would, printing each screen that the
 * app reaches by itself. Not part of the test run: mvn -B -q test -Dtest=AppStart
 *
 * With -Demail=... and -Dpassword=... (or -Dportal=LABEL, a portal button's label) it then goes on
 * as a user: Start, the email, the password or portal, the main screen enabling the mobile key,
 * Continue, and the door opening (Bluetooth is on).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static void print(Activity screen) {
        System.out.println("[" + screen.getClass().getSimpleName() + "] " + String.join(" | ", AppHost.texts(screen)));
    }

    @Test
    public void start() throws Exception {
        AppHost.start();
        AppHost.bluetooth(true);
        Activity screen = AppHost.launch();
        for (Activity next = screen; next != null; next = AppHost.next(screen)) {
            screen = next;
            print(screen);
            AppHost.pass(1000);
        }
        String email = System.getProperty("email");
        if (email == null) {
            return;
        }
        AppHost.click(screen, R.id.start_button);
        Activity login = AppHost.next(screen);
        print(login);
        AppHost.type(login, R.id.username_input, email);
        AppHost.waitFor(() -> login.findViewById(R.id.input_progress_bar).getVisibility() != View.VISIBLE);
        print(login);
        if (System.getProperty("password") != null) {
            AppHost.type(login, R.id.password_input, System.getProperty("password"));
            AppHost.click(login, R.id.login_button);
        } else {
            AppHost.installBrowser();
            AppHost.signInThrough(login, System.getProperty("portal"));
        }
        AppHost.waitFor(login::isFinishing);
        Activity main = AppHost.next(login);
        AppHost.waitFor(() -> main.findViewById(R.id.confirmation_button) != null);
        print(main);
        AppHost.click(main, R.id.confirmation_button);
        AppHost.pass(1000);
        print(main);
    }
}
