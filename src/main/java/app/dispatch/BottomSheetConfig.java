package app.dispatch;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A sheet's settings. -1 leaves cornerRadius, minHeight and backgroundResId as the sheet has them.
 */
public class BottomSheetConfig {
    public boolean hasHandle = true;
    public float cornerRadius = -1f;
    public int minHeight = -1;
    public int peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    public int backgroundResId = -1;
    /** Bound to the sheet in portrait. */
    public SheetHandler defaultHandler = new CallbackWrapper(NoOpCallback.INSTANCE);
    /** Bound to the sheet in landscape, where there is little height. */
    public SheetHandler alternateHandler = ExpandedHandler.INSTANCE;
}
