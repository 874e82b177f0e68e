/*
 * Holds one GestureDetector, set once at construction and read through a public field.
 */
package app.dispatch;

import android.view.GestureDetector;

public class SwipeGestureHelper {
    public final GestureDetector gestureDetector;

    public SwipeGestureHelper(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
