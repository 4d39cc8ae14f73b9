// Stand-in for the map SDK's map view (a plain stand-in for the map renderer): no tiles; it lays
// each marker's icon out at the marker's Web Mercator position relative to the camera centre and
// zoom, and a tap on an icon goes to the map's marker click listener.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "map_view_camera";

    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /** Takes back the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (saved != null) {
            getMap().camera = new CameraPosition(new LatLng(saved[0], saved[1]),
                    (float) saved[2], (float) saved[3], (float) saved[4]);
            requestLayout();
        }
    }

    public void onResume() {
        if (map != null && map.cameraAnimator != null) {
            map.cameraAnimator.resume();
        }
    }

    public void onPause() {
        if (map != null && map.cameraAnimator != null) {
            map.cameraAnimator.pause();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = getMap().camera;
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.latitude, camera.target.longitude,
                camera.zoom, camera.tilt, camera.bearing});
    }

    /** Stops a camera move and takes the markers off. */
    public void onDestroy() {
        if (map != null) {
            if (map.cameraAnimator != null) {
                map.cameraAnimator.cancel();
            }
            map.markers.clear();
        }
        removeAllViews();
    }

    void addMarkerView(Marker marker) {
        MarkerOptions options = marker.getOptions();
        ImageView icon = new ImageView(getContext());
        if (options.getIcon() != null) {
            icon.setImageBitmap(options.getIcon().getBitmap());
        }
        icon.setContentDescription(options.getTitle() + " " + options.getSnippet());
        icon.setTag(marker);
        icon.setOnClickListener(v -> map.markerClicked(marker));
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (map == null) {
            return;
        }
        CameraPosition camera = map.camera;
        double[] centre = world(camera.target, camera.zoom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            double[] point = world(((Marker) child.getTag()).getOptions().getPosition(), camera.zoom);
            // The icon's bottom centre sits on the marker's position.
            int x = (int) Math.round(getWidth() / 2.0 + point[0] - centre[0]) - child.getMeasuredWidth() / 2;
            int y = (int) Math.round(getHeight() / 2.0 + point[1] - centre[1]) - child.getMeasuredHeight();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    /** Pixel position on the whole Web Mercator world at this zoom (256 dp tiles). */
    private double[] world(LatLng position, float zoom) {
        double size = 256 * getResources().getDisplayMetrics().density * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(position.latitude));
        return new double[]{
                (position.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }
}
