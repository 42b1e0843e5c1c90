/*
 * Stand-in for the Google Maps Android API, a map renderer backed by Google Play services and map
 * servers that cannot run here. Only what LANLEZA_MapsActivity calls; it draws nothing, it keeps
 * the markers and the camera target.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(new CameraPosition(latLng));
    }
}
