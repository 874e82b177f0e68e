package app.dispatch;

import java.util.Comparator;

/**
 * Sorts by squared distance from (centerX, centerY), nearest first. Mode 0 reads MapNode.position;
 * any other mode reads Placemark positions.
 */
public class DistanceComparator implements Comparator {
    public final int mode;
    public final double centerX;
    public final double centerY;
    
    public DistanceComparator(double d, double d2, int i) {
        this.mode = i;
        this.centerX = d;
        this.centerY = d2;
    }
    
    public static double squaredDistance(Placemark placemark, double d, double d2) {
        double x = placemark.getPosition().x - d;
        double y = placemark.getPosition().y - d2;
        // No square root is taken because it does not change the order. Offsets (3,4) give 25 and
        // (6,0) give 36.
        return x * x + y * y;
    }
    
    @Override
    public final int compare(Object obj, Object obj2) {
        if (this.mode != 0) {
            double d = this.centerX;
            double d2 = this.centerY;
            Placemark placemark = (Placemark) obj;
            Placemark placemark2 = (Placemark) obj2;
            // Double.compare gives a total order even for NaN, which sorts last.
            return Double.compare(squaredDistance(placemark, d, d2), squaredDistance(placemark2, d, d2));
        }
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
