package com.quasanor.ksas;

import com.google.android.gms.maps.model.LatLng;
import com.quasanor.ksas.farming.data.database.tabledata.AgriField;
import com.quasanor.ksas.farming.data.database.tabledata.LandMark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What the marker map shows: named places in two layers, the markers and the extended markers.
 */
public class MapModels {

    /** A named place on the map. */
    public static class MapMarker {
        public final LatLng position;
        public final String title;

        public MapMarker(LatLng position, String title) {
            this.position = position;
            this.title = title;
        }
    }

    public interface MarkerSource {
        Collection<MapMarker> getMarkers();

        Collection<MapMarker> getExtendedMarkers();
    }

    /** The user's fields as the markers and the farm's land marks as the extended markers. */
    public static class FarmMarkers implements MarkerSource {
        private final List<MapMarker> markers = new ArrayList<>();
        private final List<MapMarker> extendedMarkers = new ArrayList<>();

        public FarmMarkers(List<AgriField> fields, List<LandMark> landMarks) {
            for (AgriField field : fields) {
                markers.add(new MapMarker(GeoConverter.toLatLng(field), field.getFieldName()));
            }
            for (LandMark landMark : landMarks) {
                extendedMarkers.add(new MapMarker(new LatLng(landMark.getLatitude(), landMark.getLongitude()), landMark.getName()));
            }
        }

        @Override
        public Collection<MapMarker> getMarkers() {
            return markers;
        }

        @Override
        public Collection<MapMarker> getExtendedMarkers() {
            return extendedMarkers;
        }
    }
}
