// Stand-in for the map SDK's map controller (a plain stand-in for the map renderer): keeps the
// camera and the markers that MapView draws, animates camera moves, and hands marker clicks to
// the listener.
package com.amap.api.maps;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView view;
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 3, 0, 0);
    final List<Marker> markers = new ArrayList<>();
    ValueAnimator cameraAnimator;
    private OnMarkerClickListener markerClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    /** Nothing is fetched over the network here, so there is nothing to speed up. */
    public void accelerateNetworkInChinese(boolean enable) {
    }

    /** Moves the camera over durationMs; a move started before this one is cancelled. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        if (cameraAnimator != null) {
            cameraAnimator.cancel();
        }
        CameraPosition from = camera;
        CameraPosition to = update.position;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMs);
        animator.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            camera = new CameraPosition(
                    new LatLng(from.target.latitude + (to.target.latitude - from.target.latitude) * f,
                            from.target.longitude + (to.target.longitude - from.target.longitude) * f),
                    from.zoom + (to.zoom - from.zoom) * f,
                    from.tilt + (to.tilt - from.tilt) * f,
                    from.bearing + (to.bearing - from.bearing) * f);
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cameraAnimator == animation) {
                    cameraAnimator = null;
                }
                if (!cancelled) {
                    camera = to;
                    view.requestLayout();
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
            }
        });
        cameraAnimator = animator;
        animator.start();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.addMarkerView(marker);
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    void markerClicked(Marker marker) {
        if (markerClickListener != null) {
            // The listener's boolean result is ignored here; in the real SDK, returning false also
            // lets the map run its default marker-click handling.
            markerClickListener.onMarkerClick(marker);
        }
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
