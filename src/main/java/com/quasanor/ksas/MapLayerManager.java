package com.quasanor.ksas;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Puts the marker layers of a MarkerSource on a map, each layer as the map settings (ArgsFactory)
 * allow; the extended layer only where the device offers it.
 */
public class MapLayerManager {
    static boolean markerLayerShown = true;
    static boolean extendedLayerShown = true;

    private final GoogleMap map;
    private final List<Marker> shownMarkers = new ArrayList<>();

    public MapLayerManager(Context context, GoogleMap map) {
        this.map = map;
    }

    /** Replaces the markers on the map; true when at least one marker is shown. */
    public boolean showMarkers(MapModels.MarkerSource source) {
        release();
        if (markerLayerShown) {
            addMarkers(source.getMarkers());
        }
        if (extendedLayerShown && DeviceInfo.isExtendedAvailable()) {
            addMarkers(source.getExtendedMarkers());
        }
        return !shownMarkers.isEmpty();
    }

    private void addMarkers(Collection<MapModels.MapMarker> markers) {
        for (MapModels.MapMarker marker : markers) {
            shownMarkers.add(map.addMarker(new MarkerOptions().position(marker.position).title(marker.title)));
        }
    }

    public void release() {
        for (Marker marker : shownMarkers) {
            marker.remove();
        }
        shownMarkers.clear();
    }
}
