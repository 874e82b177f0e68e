/*
 * Computes distances between coordinates on a spherical earth.
 */
package app.dispatch;

public final class GeoMath {
    private GeoMath() {
    }

    /** Great-circle distance in metres (haversine formula, mean earth radius). */
    public static double distance(Coordinate a, Coordinate b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        // h is the haversine of the central angle, between 0 and 1.
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // The central angle is 2·asin(√h); two points one degree of latitude apart give about
        // 111195 m.
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
