package app.payload;

import android.location.Location;

/**
 * Holds a shared location.
 */
public final class LocationHolder {

    private static Location lastLocation;

    public static synchronized Location getLastLocation() {
        return lastLocation;
    }

    public static synchronized boolean hasLocation() {
        return lastLocation != null;
    }

}
