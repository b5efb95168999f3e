package com.quasanor.ksas.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quasanor.ksas.FragmentNavigator;
import com.quasanor.ksas.R;
import com.quasanor.ksas.SyncController;

/**
 * The launcher activity: hosts the screens in its two containers through {@link FragmentNavigator}
 * and opens each screen from its options menu.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager manager = getSupportFragmentManager();
        FragmentNavigator.setPrimaryManager(manager);
        FragmentNavigator.setSecondaryManager(manager);
        FragmentNavigator.setPrimaryContainerId(R.id.main_container);
        FragmentNavigator.setSecondaryContainerId(R.id.sub_container);
        SyncController.setActivity(this);
        if (savedInstanceState == null) {
            FragmentNavigator.showDefault();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SyncController.checkSync();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
