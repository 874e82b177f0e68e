/*
 * Orders points by distance from a fixed centre, nearest first. The mode picks the element type:
 * Placemark when the mode is nonzero, MapNode when it is 0. Squared distances are compared, which
 * keeps the same order as true distances without a square root.
 */
package app.dispatch;

import java.util.Comparator;

public class DistanceComparator implements Comparator {
    public final int mode;
    public final double centerX;
    public final double centerY;
    
    public DistanceComparator(double centerX, double centerY, int mode) {
        this.mode = mode;
        this.centerX = centerX;
        this.centerY = centerY;
    }
    
    /**
     * Example: with centre (0,0), position (3,4) gives 9 + 16 = 25.
     */
    public static double squaredDistance(Placemark placemark, double centerX, double centerY) {
        double x = placemark.getPosition().x - centerX;
        double y = placemark.getPosition().y - centerY;
        return x * x + y * y;
    }
    
    @Override
    public final int compare(Object obj, Object obj2) {
        if (this.mode != 0) {
            Placemark placemark = (Placemark) obj;
            Placemark placemark2 = (Placemark) obj2;
            // Both placemarks are measured from the same centre, e.g. (1,1) gives 2, so it comes
            // before (3,4) at 25.
            return Double.compare(squaredDistance(placemark, centerX, centerY), squaredDistance(placemark2, centerX, centerY));
        }
        // MapNode exposes position as a field, so the mode 0 path computes the squared distance
        // inline.
        double cx = this.centerX;
        double cy = this.centerY;
        MapNode node = (MapNode) obj;
        MapNode node2 = (MapNode) obj2;
        double dx = node.position.x - cx;
        double dy = node.position.y - cy;
        double dx2 = node2.position.x - cx;
        double dy2 = node2.position.y - cy;
        return Double.compare((dx * dx) + (dy * dy), (dx2 * dx2) + (dy2 * dy2));
    }
}
