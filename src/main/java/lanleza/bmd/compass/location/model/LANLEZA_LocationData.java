package lanleza.bmd.compass.location.model;

/**
 * The last location fix, kept for every screen. Before the first fix it reads 0, 0, an empty
 * address and altitude 0.
 */
public class LANLEZA_LocationData {
    static float latitude;
    static float longitude;
    static String addressLine = "";
    static double altitude;

    public static void setLocation(float latitude, float longitude, String addressLine, double altitude) {
        LANLEZA_LocationData.latitude = latitude;
        LANLEZA_LocationData.longitude = longitude;
        LANLEZA_LocationData.addressLine = addressLine;
        LANLEZA_LocationData.altitude = altitude;
    }

    public static float getLatitude() {
        return latitude;
    }

    public static float getLongitude() {
        return longitude;
    }

    public static String getAddressLine() {
        return addressLine;
    }

    public static double getAltitude() {
        return altitude;
    }
}
