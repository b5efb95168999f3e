/*
 * Starts MainActivity with no session and checks that it hands over to LoginActivity and closes
 * itself.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quasanor.ksas.activity.LoginActivity;
import com.quasanor.ksas.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sync check MainActivity runs when it comes to the front.
 */
@RunWith(RobolectricTestRunner.class)
public class IdleLogoutTest {

    @Test
    public void withoutSessionMainActivityGoesToLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The boolean extra read here, with false as the default, must be absent or false on the
        // login intent.
        assertFalse(next.getBooleanExtra(TextDecoder.decode(208, ""), false));
        assertTrue(activity.isFinishing());
        // checkSync returns true once MainActivity has gone through this path.
        assertTrue(SyncController.checkSync());
    }
}
