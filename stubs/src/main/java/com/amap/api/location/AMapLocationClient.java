// Stand-in for the location SDK's client (a plain stand-in for the location device): reports the
// position Android's LocationManager gives, its last known one from the mode's providers or else
// the first update, on the main thread; with no position within the time-out, no provider on or
// no location permission it reports a non-zero error code.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the real SDK, which locates through its own service and reports GCJ-02 offset coordinates
 * in China, this stub passes on Android's raw fixes unchanged.
 */
public class AMapLocationClient {
    private static final int ERROR_NO_POSITION = 4;
    private static final int ERROR_NO_PROVIDER = 11;
    private static final int ERROR_NO_PERMISSION = 12;
    /** Interval of repeated reports, when not in once mode. */
    private static final long UPDATE_INTERVAL = 2000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final LocationListener updates = this::report;
    private final Runnable timeout = () -> {
        stop();
        deliver(new AMapLocation(ERROR_NO_POSITION, "no position within " + option.httpTimeOut + " ms"));
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stop();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String[] providers = option.locationMode.providers;
        try {
            Location known = null;
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (known == null
                        || option.onceLocationLatest && location.getTime() > known.getTime())) {
                    known = location;
                }
            }
            if (known != null) {
                report(known);
                if (option.onceLocation) {
                    return;
                }
            }
            boolean listening = false;
            for (String provider : providers) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, UPDATE_INTERVAL, 0, updates, Looper.getMainLooper());
                    listening = true;
                }
            }
            if (known == null) {
                if (listening) {
                    // Here httpTimeOut bounds the whole wait for a first fix; in the real SDK it
                    // is the time-out of its network request.
                    handler.postDelayed(timeout, option.httpTimeOut);
                } else {
                    deliver(new AMapLocation(ERROR_NO_PROVIDER, "location providers are off"));
                }
            }
        } catch (SecurityException e) {
            deliver(new AMapLocation(ERROR_NO_PERMISSION, "no location permission: " + e.getMessage()));
        }
    }

    /** Stops locating; nothing more is reported. */
    public void onDestroy() {
        stop();
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private void report(Location location) {
        handler.removeCallbacks(timeout);
        if (option.onceLocation) {
            stop();
        }
        deliver(new AMapLocation(location.getLatitude(), location.getLongitude()));
    }

    private void deliver(AMapLocation result) {
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(result);
            }
        });
    }

    private void stop() {
        handler.removeCallbacks(timeout);
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
    }
}
