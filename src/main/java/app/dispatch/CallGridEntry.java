package app.dispatch;

/** The participant shown in picture in picture. */
public class CallGridEntry extends CallGridItem {
    public CallGridEntry(String id, int viewType, CallTileState tileState) {
        super(id, viewType, tileState);
    }
}
