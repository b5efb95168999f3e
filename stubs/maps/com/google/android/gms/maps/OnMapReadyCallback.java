// Stand-in for the Google Maps SDK (the real one needs Play services): only what the app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
