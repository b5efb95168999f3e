package com.quasanor.ksas;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Base of the map screens: the map above a bottom bar of buttons (hidden until a screen shows it) and
 * the map settings menu for screens that ask for an options menu. It keeps the map once it is ready and
 * whether the map and the screen's data are ready, so that a screen draws when both are.
 */
public class BaseMapFragment extends ThrottledFragment implements OnMapReadyCallback {
    /** The whole world, where a map starts. */
    private static final CameraPosition DEFAULT_CAMERA = new CameraPosition(new LatLng(0, 0), 2.0f);

    protected GoogleMap map = null;
    protected boolean mapReady = false;
    protected boolean dataReady = false;
    private MapView mapView = null;
    private boolean mapRequested = false;

    /** Whether the map takes touches. */
    protected boolean isMapEnabled() {
        return true;
    }

    /** Whether the map is started with the view; otherwise the screen calls initMap itself. */
    protected boolean canShowMap() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map, container, false);
        mapView = root.findViewById(R.id.map_view);
        mapView.setEnabled(isMapEnabled());
        if (canShowMap()) {
            initMap();
        }
        return root;
    }

    /** Asks the map view for its map once; onMapReady follows. */
    protected void initMap() {
        if (mapView != null && !mapRequested) {
            mapRequested = true;
            mapView.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        mapReady = true;
    }

    protected void moveCameraToDefault() {
        map.moveCamera(CameraUpdateFactory.newCameraPosition(DEFAULT_CAMERA));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.map, menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView = null;
        mapRequested = false;
        mapReady = false;
        map = null;
    }
}
