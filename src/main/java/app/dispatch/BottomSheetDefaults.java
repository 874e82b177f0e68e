package app.dispatch;

public final class BottomSheetDefaults {
    private BottomSheetDefaults() {
    }

    /** A sheet that opens fully, with its handle. */
    public static void apply(BottomSheetBuilder builder) {
        builder.setHandler(ExpandedHandler.INSTANCE);
        builder.setHandleVisible(true);
    }
}
