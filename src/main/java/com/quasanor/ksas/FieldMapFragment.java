/*
 * Shows one farm field on a map: creating the view sets up the host activity and bottom bar,
 * starts the map and starts loading the field whose id comes from the fragment arguments. The map
 * and the load can finish in either order. onLoadFinished sets dataReady and refreshes, while
 * onMapReady refreshes only if dataReady is already true, so the field is drawn once both the map
 * helper and the field exist. If the load returns anything but exactly one record, the map helper
 * is released and the fragment navigates back. Destroying the view releases the helper and clears
 * the field.
 */
package com.quasanor.ksas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;
import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.tabledata.AgriField;

import java.util.List;

public class FieldMapFragment extends BaseMapFragment {

    /**
     * Created in onMapReady and set back to null in onDestroyView or after a failed load, so code
     * that uses it must check for null first.
     */
    protected MapHelper mapHelper = null;
    /**
     * The loaded record. It stays null until a load returns exactly one row, and again after a
     * failed load or teardown.
     */
    protected AgriField field = null;
    protected BaseLoader loadTask = null;
    private final String tag;

    {
        tag = CharMixer.replace("", 1935);
    }

    FieldArgs argument = null;

    /**
     * onCreate reads argument back from this bundle with getParcelable, so the key written here
     * and the key read there must agree.
     */
    public static Bundle createArgs(FieldArgs args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CharMixer.replace("", 1323), args);
        return bundle;
    }

    public static FieldMapFragment newInstance(FieldArgs args) {
        FieldMapFragment fragment = new FieldMapFragment();
        fragment.setArguments(createArgs(args));
        return fragment;
    }

    /**
     * Posted to the UI thread because it is called both from the load listener and from
     * onMapReady. It draws first and then sets the title.
     */
    protected void refreshUi() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                draw();
                updateTitle();
            }
        });
    }

    @Override
    protected boolean isMapEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logDebug(StringScrambler.lastIndexOf(3127, ""), StringScrambler.lastIndexOf(3599, ""));
        if (!canCreate(StringScrambler.lastIndexOf(3, ""), savedInstanceState)) {
            return;
        }
        this.setHasOptionsMenu(true);
        if (getArguments() != null) {
            argument = getArguments().getParcelable(StringScrambler.lastIndexOf(5, ""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logInfo(StringScrambler.lastIndexOf(665, ""), StringScrambler.lastIndexOf(341, ""));
        View root = super.onCreateView(inflater, container, savedInstanceState);
        if (!canCreateView(StringScrambler.lastIndexOf(46, ""), inflater, container, savedInstanceState)) {
            // When canCreateView refuses, the root is returned without setting up the activity,
            // the map or the load.
            return root;
        }
        MainActivity activity = (MainActivity)getActivity();
        activity.setDisplayMode(1);
        activity.setCurrentTab(3);
        activity.setMenuEnabled(false);
        getActivity().getFragmentManager().invalidateOptionsMenu();
        LinearLayout layout = root.findViewById(R.id.bottom_layout);
        layout.setVisibility(View.VISIBLE);
        // Only the cancel button stays visible. It is relabelled as back and pops the screen.
        View ok = root.findViewById(R.id.ok_btn);
        ok.setVisibility(View.GONE);
        Button cancel = root.findViewById(R.id.cancel_btn);
        cancel.setText(R.string.txt_btn_back);
        cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });
        // The map is started before loading begins, but either can complete first, and the
        // dataReady checks handle both orders.
        initMap();
        startLoading();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.logDebug(StringScrambler.lastIndexOf(92, ""), StringScrambler.lastIndexOf(89, ""));
        if (mapHelper != null) {
            mapHelper.release();
            mapHelper = null;
            // The field is cleared only when a helper existed.
            field = null;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        Logger.logDebug(StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F, ""), StringScrambler.lastIndexOf(2379, ""));
        mapHelper = new MapHelper(this.getActivity().getApplicationContext(), map);
        // If the load has already finished, draw now; otherwise onLoadFinished will refresh later.
        if (dataReady) {
            refreshUi();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Logger.logInfo(CharMixer.replace("", 3), CharMixer.replace("", 4) + id);
        switch(id) {
            case R.id.menu_map_settings:
                // Map settings open only when checkSync returns false. Either way the item is
                // still passed to the superclass.
                if (!SyncController.checkSync()) {
                    FragmentNavigator.addFragment(ArgsFactory.create(false, false), null);
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    protected void startLoading() {
        Logger.logDebug(StringScrambler.lastIndexOf(43, ""), StringScrambler.lastIndexOf(-25, ""));
        // dataReady is cleared before the load starts, so a map that becomes ready during loading
        // does not trigger a refresh.
        dataReady = false;
        BaseLoader.FarmDataLoadListener listener = new BaseLoader.FarmDataLoadListener(this) {
            @Override
            public void onLoadFinished(BaseLoader loader, List<BaseTableData> farmField) {
                // Only a single row is accepted. Zero or several rows are handled like a failure,
                // which releases the map and goes back.
                if (farmField.size() == 1) {
                    field = ((AgriField)farmField.get(0));
                    dataReady = true;
                    refreshUi();
                    updateTitle();
                } else {
                    field = null;
                    if (mapHelper != null) {
                        mapHelper.release();
                        mapHelper = null;
                    }
                    getActivity().onBackPressed();
                }
            }
        };
        loadTask = new FieldDataLoader(this.getActivity().getApplicationContext(), listener, argument.fieldId);
        // Execute loading task
        loadTask.execute();
    }

    protected void draw() {
        // Does nothing until both the map helper and the field are present.
        if (mapHelper != null && field != null) {
            mapHelper.drawField(field);
        }
    }

    protected void updateTitle() {
        // The title stays as it was while no field is loaded.
        if (field != null) {
            getActivity().setTitle(field.getFieldName());
        }
    }

}
