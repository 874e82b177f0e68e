/*
 * Sorts view wrappers into reading order by their bounds in the parent. Each comparison checks top
 * ascending, then left, then bottom ascending, then right. The left and right steps run in
 * descending order when reverse is set. The two Rect fields are scratch buffers that every compare
 * call refills, so one instance should not compare on two threads at once.
 */
package app.dispatch;

import android.graphics.Rect;

import java.util.Comparator;

public class BoundsComparator implements Comparator {
    public final Rect rect;
    public final Rect otherRect;
    public final boolean reverse;
    public final BoundsHelper root;
    
    /**
     * The reverse flag is fixed for the life of the comparator, so a list sorted with one instance
     * has a single horizontal direction throughout.
     */
    public BoundsComparator(BoundsHelper root, boolean reverse) {
        this.rect = Utils.newRect();
        this.otherRect = Utils.newRect();
        this.reverse = reverse;
        this.root = root;
    }
    
    @Override
    public int compare(Object obj, Object obj2) {
        ViewWrapper wrapper = (ViewWrapper) obj;
        ViewWrapper wrapper2 = (ViewWrapper) obj2;
        Rect rect = this.rect;
        Rect rect2 = this.otherRect;
        // Both rects are overwritten here, so no values carry over from an earlier comparison.
        wrapper.view.getBoundsInParent(rect);
        wrapper2.view.getBoundsInParent(rect2);
        int top = rect.top;
        int otherTop = rect2.top;
        if (top < otherTop) {
            return -1;
        }
        if (top > otherTop) {
            return 1;
        }
        // Horizontal order flips when reverse is set
        int left = rect.left;
        int otherLeft = rect2.left;
        if (left < otherLeft) {
            if (!this.reverse) {
                return -1;
            }
            return 1;
        } else if (left > otherLeft) {
            if (this.reverse) {
                return -1;
            }
            return 1;
        } else {
            // Boxes that share top and left fall back to bottom ascending, so a shorter box comes
            // before a taller one at the same corner.
            int bottom = rect.bottom;
            int otherBottom = rect2.bottom;
            if (bottom < otherBottom) {
                return -1;
            }
            if (bottom > otherBottom) {
                return 1;
            }
            int right = rect.right;
            int otherRight = rect2.right;
            if (right < otherRight) {
                if (!this.reverse) {
                    return -1;
                }
                return 1;
            }
            if (right > otherRight) {
                if (this.reverse) {
                    return -1;
                }
                return 1;
            }
            // Zero means all four edges match.
            return 0;
        }
    }
}
