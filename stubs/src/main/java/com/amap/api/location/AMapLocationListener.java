// Stand-in for the location SDK's callback (a plain stand-in for the location device).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
