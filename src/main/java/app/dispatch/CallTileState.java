/*
 * Immutable flags a participant tile is drawn from: whether it is the local user, shows a speaking
 * border, or is muted.
 */
package app.dispatch;

public class CallTileState {
    public final boolean isSelf;
    public final boolean showSpeakingBorder;
    public final boolean muted;

    public CallTileState(boolean isSelf, boolean showSpeakingBorder, boolean muted) {
        this.isSelf = isSelf;
        this.showSpeakingBorder = showSpeakingBorder;
        this.muted = muted;
    }
}
