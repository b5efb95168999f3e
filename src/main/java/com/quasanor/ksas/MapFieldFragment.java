/*
 * Shows a map aimed at the session's current field and draws markers from a marker source through
 * a MapLayerManager, warning in a dialog when nothing could be shown. onMapReady builds the layer
 * manager and moves the camera, while setMarkerSource stores the data. Each of the two runs the
 * marker check only if the inherited flag for the other half is already set. onDestroyView
 * releases the manager and drops the source.
 */
package com.quasanor.ksas;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;
import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.tabledata.AgriField;

public class MapFieldFragment extends BaseMapFragment {
    private final String key = TextDecoder.replace("", -21);
    protected MapLayerManager layerManager;
    protected MapModels.MarkerSource markerSource;
    private ThrottledFragment parentHost;

    public MapFieldFragment() {
        this.layerManager = null;
        this.markerSource = null;
        this.parentHost = this;
    }

    /**
     * Use this rather than the bare constructor, so that the FieldArgs are attached as the
     * fragment's arguments.
     */
    public static MapFieldFragment newInstance(FieldArgs fieldArgs) {
        MapFieldFragment fieldFragment = new MapFieldFragment();
        Bundle args = buildArguments(fieldArgs);
        fieldFragment.setArguments(args);
        return fieldFragment;
    }

    /**
     * Needs both markerSource and layerManager set. Markers count as present when the main list
     * has entries or, only where DeviceInfo reports extended support, the extended list has
     * entries. showMarkers runs even when there are none. Markers that are present but not shown
     * give warning w028, no markers give w029, and markers that are both present and shown give no
     * dialog.
     */
    private final void checkDataAndRefresh() {
        String tag = TextDecoder.replace("", 75);
        String message = TextDecoder.replace("", -30);
        Logger.logDebug(tag, message);
        boolean hasMarkers = this.markerSource.getMarkers().size() > 0
                || (DeviceInfo.isExtendedAvailable() && this.markerSource.getExtendedMarkers().size() > 0);
        boolean shown = this.layerManager.showMarkers(this.markerSource);
        // Nothing to warn about when markers exist and were shown.
        if (hasMarkers && shown) {
            return;
        }
        MainActivity activity = (MainActivity) getActivity();
        // With no attached activity there is nothing to host the dialog, so the check ends without
        // a warning.
        if (activity == null) {
            return;
        }
        activity.prepareForDialog();
        int warningRes;
        if (hasMarkers) {
            warningRes = R.string.w028;
        } else {
            warningRes = R.string.w029;
        }
        activity.showDialog(R.string.txt_warning, warningRes, R.string.txt_btn_ok,
                new MarkerWarningListener(this, activity), -1, null);
    }

    public static Bundle buildArguments(FieldArgs args) {
        Bundle b = new Bundle();
        // A reader must use this same decoded key to get the FieldArgs back out of the bundle.
        String key = TextDecoder.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V);
        b.putParcelable(key, args);
        return b;
    }

    private final void focusOnCurrentField() {
        String tag = TextDecoder.replace("", 6);
        String message = TextDecoder.replace("", 71);
        Logger.logDebug(tag, message);
        AgriField field = AppSession.getCurrentField();
        if (field != null) {
            LatLng coordinate = GeoConverter.toLatLng(field);
            CameraPosition position = new CameraPosition.Builder().target(coordinate).zoom(MapHelper.FIELD_ZOOM).build();
            // moveCamera jumps straight to the field at the fixed field zoom, without animation.
            this.map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
            return;
        }

        this.moveCameraToDefault();
    }

    @Override
    protected boolean canShowMap() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        String tag = TextDecoder.replace("", 3);
        String message = TextDecoder.replace("", 50);
        Logger.logDebug(tag, message);
        // The manager is absent if the view goes before onMapReady has run; the source is cleared
        // along with it.
        if (this.layerManager != null) {
            this.layerManager.release();
            this.layerManager = null;
            this.markerSource = null;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        String tag = StringDecoder.lastIndexOf(667, "");

        String message = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.l, "");
        Logger.logDebug(tag, message);
        this.layerManager = new MapLayerManager(this.getActivity().getApplicationContext(), this.map);
        this.focusOnCurrentField();
        if (this.dataReady) {
            this.checkDataAndRefresh();
        }
    }

    public void setMarkerSource(MapModels.MarkerSource markerSource) {
        String tag = StringDecoder.lastIndexOf(6, "");
        String message = StringDecoder.lastIndexOf(2745, "");
        Logger.logDebug(tag, message);
        this.markerSource = markerSource;
        // Setting dataReady lets an onMapReady that arrives later run the check itself.
        this.dataReady = true;
        if (this.mapReady) {
            this.checkDataAndRefresh();
        }
    }
}
