package app.dispatch;

import android.location.Location;

/** The device's location as one fetch found it. */
public class LocationResult {
    public final Location location;

    public LocationResult(Location location) {
        this.location = location;
    }
}
