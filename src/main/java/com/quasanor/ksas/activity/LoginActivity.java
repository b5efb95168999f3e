/*
 * Each login runs on a new background thread, then returns to the UI thread for every view change
 * and for navigation. On success it records the user id with DeviceInfo, opens MainActivity and
 * finishes itself, so going back does not return to the login screen.
 */
package com.quasanor.ksas.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanor.ksas.AuthClient;
import com.quasanor.ksas.DeviceInfo;
import com.quasanor.ksas.Logger;
import com.quasanor.ksas.R;

/**
 * Asks for the user id and password, logs in through {@link AuthClient} in the background
 * and opens {@link MainActivity} on success; shows the client's error message otherwise.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.login_button).setOnClickListener(v -> login());
    }

    private void login() {
        // The fields are read on the UI thread before the thread starts, since views must not be
        // touched from the background.
        final String userId = ((EditText) findViewById(R.id.login_user_id)).getText().toString();
        final String password = ((EditText) findViewById(R.id.login_password)).getText().toString();
        final TextView error = findViewById(R.id.login_error);
        // Clears the last error so an old message does not stay up while this try runs.
        error.setText("");
        new Thread(() -> {
            AuthClient client = AuthClient.getInstance();
            boolean success = false;
            try {
                // An exception counts as a failed login: it is logged and the failure text is
                // shown.
                success = client.login(userId, password, false, getApplicationContext());
            } catch (Exception e) {
                Logger.logWarningWithTrace("LoginActivity", e);
            }
            // A final copy, since the lambda below can only capture effectively final variables
            // and success is reassigned.
            final boolean loggedIn = success;
            runOnUiThread(() -> {
                if (loggedIn) {
                    DeviceInfo.setUserId(userId);
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    String message = client.getErrorMessage();
                    // Falls back to the login_failed text when the client gives a null or empty
                    // message.
                    error.setText(TextUtils.isEmpty(message) ? getString(R.string.login_failed) : message);
                }
            });
        }).start();
    }
}
