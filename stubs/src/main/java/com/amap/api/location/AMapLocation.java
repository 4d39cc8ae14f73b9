// Stand-in for the location SDK's result (a plain stand-in for the location device): a position
// with error code 0, or a non-zero error code with its reason.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;

    AMapLocation(double latitude, double longitude) {
        this(0, "success", latitude, longitude);
    }

    AMapLocation(int errorCode, String errorInfo) {
        this(errorCode, errorInfo, 0, 0);
    }

    private AMapLocation(int errorCode, String errorInfo, double latitude, double longitude) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
