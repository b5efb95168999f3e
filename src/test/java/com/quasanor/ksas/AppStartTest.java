/*
 * Checks start-up under Robolectric: the manifest's Application and launcher wiring, the first
 * fragment MainActivity shows, and the login screen's error when a user id is entered with no
 * password.
 */
package com.quasanor.ksas;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanor.ksas.activity.LoginActivity;
import com.quasanor.ksas.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsTheApplicationThenTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof KsasApplication);
        assertEquals("localhost", ((KsasApplication) app).getHostName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Only create and start run here, not resume. Idling the main looper afterwards runs
        // posted work before the container is checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).create().start().get();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ContentFragment);
    }

    @Test
    public void loginWithAnEmptyPasswordShowsTheError() throws Exception {
        // The password field is never filled, so the login is attempted with an empty password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_user_id)).setText("worker1");
        login.findViewById(R.id.login_button).performClick();
        TextView error = login.findViewById(R.id.login_error);
        // Polls up to 100 times with 50 ms pauses, about five seconds, until the error view has
        // text, idling the main looper each time so posted results reach the view.
        for (int i = 0; i < 100 && error.getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(login.getString(R.string.login_failed), error.getText().toString());
    }
}
