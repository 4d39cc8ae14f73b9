// Stand-in for the map SDK's marker on the map (a plain stand-in for the map renderer): what
// AMap.addMarker returns and what a marker click hands to the listener, with the caller's object.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;
    private Object object;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
