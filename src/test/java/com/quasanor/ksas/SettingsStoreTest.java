/*
 * Runs the app's preference store under Robolectric through the static methods of AppPreferences.
 * A saved user name and a key-paired value must read back, while no raw stored value equals either
 * one. resetAllPreferences must empty the name and email, and clearSessionState must turn off the
 * notification flag that saving the work start turns on. storedFile opens the same private file so
 * the tests can inspect the raw values.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;


import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings store as the app starts it: values saved and read back, encrypted where the
 * code encrypts, and the two resets.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    // The file AppPreferences reads, named by the same hidden call
    private static SharedPreferences storedFile() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(StringDecoder2.replace("",
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E), Context.MODE_PRIVATE);
    }

    @Test
    public void encryptedValueReadsBackAndIsNotStoredInPlain() {
        AppPreferences.saveUserName("alice");

        assertEquals("alice", AppPreferences.readUserName());
        // Without this check, the plain-text assertion below would also pass if nothing had been
        // written to this file.
        assertFalse(storedFile().getAll().isEmpty());
        // containsValue matches whole stored values, so this catches only the name stored exactly
        // as given.
        assertFalse(storedFile().getAll().containsValue("alice"));
    }

    @Test
    public void pairValueOpensOnlyWithItsKey() {
        AppPreferences.saveKeyValue("pin", "secret");

        assertEquals("secret", AppPreferences.readEncryptedValue("pin"));
        // A key that was never saved reads back as an empty string, not null.
        assertEquals("", AppPreferences.readEncryptedValue("other"));
        assertFalse(storedFile().getAll().containsValue("secret"));
    }

    @Test
    public void resetAllPreferencesClearsTheUser() {
        AppPreferences.saveUserEmail("alice@example.com");
        AppPreferences.saveUserName("alice");

        AppPreferences.resetAllPreferences();

        // TextUtils.isEmpty accepts null as well as an empty string, so either result of the reset
        // passes.
        assertTrue(TextUtils.isEmpty(AppPreferences.readUserName()));
        assertTrue(TextUtils.isEmpty(AppPreferences.readUserEmail()));
    }

    @Test
    public void workStartIsClearedWithTheSessionState() {
        ConnectivityChecker.saveCurrentDate(DateFormats.workStates.start.getValue());
        // Checking that the flag is on first makes sure the later false comes from
        // clearSessionState, not from a flag that was never set.
        assertTrue(AppPreferences.isNotificationsOn());

        AppPreferences.clearSessionState();

        assertFalse(AppPreferences.isNotificationsOn());
    }
}
