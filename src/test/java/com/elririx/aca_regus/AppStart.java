package com.elririx.aca_regus;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): the API server stand-in, then the manifest's launcher under
 * Robolectric with the location permission granted as a user would, printing each screen that the
 * app reaches by itself. Not part of the test run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.start();
        Activity screen = AppHost.launch();
        while (screen != null) {
            System.out.println("[" + screen.getClass().getSimpleName() + "] " + String.join(" | ", AppHost.texts(screen)));
            AppHost.pass(1000);
            screen = AppHost.next(screen);
        }
    }
}
