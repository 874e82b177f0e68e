/*
 * Orders views by Z (elevation plus translation), highest first, so raised views lead; equal Z
 * values compare as 0.
 */
package app.dispatch;

import android.view.View;

import java.util.Comparator;

public class ElevationComparator implements Comparator {
    public ElevationComparator() {
    }

    public static float getElevation(View view) {
        return view.getZ();
    }
    
    @Override
    public int compare(Object obj, Object obj2) {
        View view = (View) obj;
        View view2 = (View) obj2;
        float elevation = getElevation(view);
        float otherElevation = getElevation(view2);
        if (elevation > otherElevation) {
            return -1;
        } else {
            return elevation < otherElevation ? 1 : 0;
        }
    }

    /**
     * The int argument is not used.
     */
    public ElevationComparator(int i) {
    }
}
