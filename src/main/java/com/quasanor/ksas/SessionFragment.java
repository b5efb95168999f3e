/*
 * Builds the session screen in code, with no layout file: a vertical column holding a status text
 * and a button whose click goes to SessionEndButtonClick.
 */
package com.quasanor.ksas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The machine session screen: the state of the app's session with the machine and a button that ends it. */
public class SessionFragment extends Fragment {
    /**
     * Both views stay null until onCreateView runs, and are made anew each time it runs.
     */
    TextView status = null;
    Button button = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(getContext());
        status.setText(R.string.txt_machine_session);
        button = new Button(getContext());
        button.setText(R.string.txt_end_machine_session);
        // The click chain keeps this fragment so that ending the session can later reach its
        // activity.
        button.setOnClickListener(new SessionEndButtonClick(this));
        layout.addView(status);
        layout.addView(button);
        return layout;
    }
}
