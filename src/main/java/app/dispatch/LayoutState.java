package app.dispatch;

import android.content.res.Resources;

/** What a collapsing header lays out by: resources, the scroll offset and the top bound share. */
public class LayoutState {
    public final Resources resources;
    public final ValueSupplier scrollOffset;
    public final ValueSupplier topBounds;
    /** The middle and bottom parts: how far each has scrolled, and its bounds (a Rect). */
    public ValueSupplier middleRange;
    public ValueSupplier middleBounds;
    public ValueSupplier bottomRange;
    public ValueSupplier bottomBounds;

    public LayoutState(Resources resources, ValueSupplier scrollOffset, ValueSupplier topBounds) {
        this.resources = resources;
        this.scrollOffset = scrollOffset;
        this.topBounds = topBounds;
    }
}
