package com.quasanor.ksas;

import com.google.android.gms.maps.model.LatLng;
import com.quasanor.ksas.farming.data.database.tabledata.AgriField;

/**
 * Turns the stored places of the farm data into map coordinates.
 */
public class GeoConverter {

    public static LatLng toLatLng(AgriField field) {
        return new LatLng(field.getLatitude(), field.getLongitude());
    }
}
