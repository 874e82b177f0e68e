package app.dispatch;

/** A participant of the call grid; viewType 0 is a video tile, 1 a voice tile, 2 a slot. */
public class CallGridItem {
    public final String id;
    public final int viewType;
    public final CallTileState tileState;
    /** The participant's audio level, as the engine reports it. */
    public final SessionRef audioLevel = new SessionRef();

    public CallGridItem(String id, int viewType, CallTileState tileState) {
        this.id = id;
        this.viewType = viewType;
        this.tileState = tileState;
    }
}
