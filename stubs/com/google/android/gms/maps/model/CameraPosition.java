/*
 * Stand-in for the Google Maps Android API, a map renderer backed by Google Play services and map
 * servers that cannot run here. Only what LANLEZA_MapsActivity calls; it draws nothing, it keeps
 * the markers and the camera target.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
