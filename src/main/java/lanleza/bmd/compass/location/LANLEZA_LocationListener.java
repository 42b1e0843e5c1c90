/*
 * Turns each location fix into stored shared data and then into on-screen text. onLocationChanged
 * first looks up an address through the geocoder, then writes latitude, longitude, address and
 * altitude into the static LANLEZA_LocationData, and only after that updates a screen, so screens
 * read the new values. Which screen gets updated depends on the runtime type of the context given
 * to the constructor.
 */
package lanleza.bmd.compass.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import lanleza.bmd.compass.LANLEZA_CompassActivity;
import lanleza.bmd.compass.LANLEZA_InfoActivity;
import lanleza.bmd.compass.R;
import lanleza.bmd.compass.location.model.LANLEZA_LocationData;

import java.io.IOException;
import java.util.List;

/**
 * Stores each fix in LANLEZA_LocationData and shows it on the screen that registered this
 * listener.
 */
public class LANLEZA_LocationListener implements LocationListener {
    Context context;
    Geocoder geocoder;

    public LANLEZA_LocationListener(Context context) {
        this.context = context;
        this.geocoder = new Geocoder(context);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The geocoder lookup runs here, inside the callback, before anything is stored;
        // coordinates are narrowed to float because the store keeps floats.
        LANLEZA_LocationData.setLocation((float) location.getLatitude(), (float) location.getLongitude(), getAddressLine(location), location.getAltitude());
        // Only these two screen types are updated; for any other context the fix is just stored.
        // The info screen's location text is read back from the store, while its altitude and
        // speed come straight from the fix.
        if (context instanceof LANLEZA_InfoActivity) {
            LANLEZA_InfoActivity info = (LANLEZA_InfoActivity) context;
            info.set_location_text(LANLEZA_LocationData.getLatitude(), LANLEZA_LocationData.getLongitude(), LANLEZA_LocationData.getAddressLine(), LANLEZA_LocationData.getAltitude());
            info.set_altitude_text(info, info.findViewById(R.id.altitude_text), (float) location.getAltitude());
            info.set_speed_text(info, info.findViewById(R.id.speed_text), location.getSpeed());
        } else if (context instanceof LANLEZA_CompassActivity) {
            ((LANLEZA_CompassActivity) context).set_location_text();
        }
    }

    /**
     * The geocoder's first address line for the fix, or "" when it gives none.
     */
    String getAddressLine(Location location) {
        try {
            // Asks for at most one address for these coordinates.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
        }
        // Reached on no result, a null first address line, or a failed lookup whose IOException is
        // dropped.
        return "";
    }

    // Older platforms call these three; they have no default body there.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
