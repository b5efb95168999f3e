// Stand-in for the Google Maps SDK (the real one needs Play services): a plain view that hands out its
// GoogleMap and paints the map's markers as dots with their titles around the camera target
// (Web Mercator, 256 px tiles, the way the real map scales with zoom).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends View {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(200, 230, 190));
    }

    /** Hands the map to the callback on the main thread, as the real view does once it is ready. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * Math.pow(2, camera.zoom);
        float textSize = 14 * getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        for (Marker marker : map.getMarkers()) {
            float x = (float) (getWidth() / 2.0 + (worldX(marker.getPosition()) - worldX(camera.target)) * scale);
            float y = (float) (getHeight() / 2.0 + (worldY(marker.getPosition()) - worldY(camera.target)) * scale);
            paint.setColor(Color.RED);
            canvas.drawCircle(x, y, textSize / 2, paint);
            if (marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), x + textSize, y + textSize / 3, paint);
            }
        }
    }

    private static double worldX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
