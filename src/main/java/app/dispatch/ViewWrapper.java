package app.dispatch;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** An accessibility node (AccessibilityNodeInfoCompat) that keeps its framework node as view. */
public class ViewWrapper extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo view;

    public ViewWrapper(AccessibilityNodeInfo view) {
        super(view);
        this.view = view;
    }
}
