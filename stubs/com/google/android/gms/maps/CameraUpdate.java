/*
 * Stand-in for the Google Maps Android API, a map renderer backed by Google Play services and map
 * servers that cannot run here. Only what LANLEZA_MapsActivity calls; it draws nothing, it keeps
 * the markers and the camera target.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
