/*
 * Stand-in for the Google Maps Android API, a map renderer backed by Google Play services and map
 * servers that cannot run here. Only what LANLEZA_MapsActivity calls; it draws nothing, it keeps
 * the markers and the camera target.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }
}
