package app.dispatch;

import android.content.Context;

/**
 * Collects a sheet's settings in its onCreate, before its dialog is made.
 */
public class BottomSheetBuilder {
    public final Context context;
    /** The sheet dialog theme that the sheet's theme names. */
    public final int theme;
    public final BottomSheetConfig config = new BottomSheetConfig();

    public BottomSheetBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public void setHandler(SheetHandler handler) {
        config.defaultHandler = handler;
    }

    public void setHandleVisible(boolean visible) {
        config.hasHandle = visible;
    }
}
