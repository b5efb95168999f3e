package com.quasanor.ksas;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quasanor.ksas.farming.data.database.tabledata.AgriField;

/**
 * Draws one field on a map: a marker named after the field at its place, with the camera centred on
 * it at the zoom the marker map uses too.
 */
public class MapHelper {
    static final float FIELD_ZOOM = 16.0f;

    private final GoogleMap map;
    private Marker fieldMarker = null;

    public MapHelper(Context context, GoogleMap map) {
        this.map = map;
    }

    public void drawField(AgriField field) {
        release();
        LatLng position = GeoConverter.toLatLng(field);
        fieldMarker = map.addMarker(new MarkerOptions().position(position).title(field.getFieldName()));
        map.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(position).zoom(FIELD_ZOOM).build()));
    }

    public void release() {
        if (fieldMarker != null) {
            fieldMarker.remove();
            fieldMarker = null;
        }
    }
}
