// Stand-in for the location SDK's options (a plain stand-in for the location device): once or
// repeated reports, newest fix or most accurate one, and how long to wait for a fix.
package com.amap.api.location;

import android.location.LocationManager;

public class AMapLocationClientOption {
    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;
    boolean onceLocationLatest;
    long httpTimeOut = 30000;

    public AMapLocationClientOption() {
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    /** Report one position and stop. */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** Among the known positions, take the newest rather than the most accurate provider's. */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    /** Milliseconds to wait for a position before reporting a failure. */
    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    public enum AMapLocationMode {
        /** Satellite and network positions. */
        Hight_Accuracy(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);

        /** Android's location providers, the most accurate first. */
        final String[] providers;

        AMapLocationMode(String... providers) {
            this.providers = providers;
        }
    }
}
