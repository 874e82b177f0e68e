/*
 * Holds the minimized call banner's state, with every field fixed at construction. The three
 * slots, the content and the action are untyped Objects, so code that reads them has to cast them
 * to what it expects.
 */
package app.dispatch;

/** The minimized call banner: three participant slots, its content, action and mute / video flags. */
public final class MinimizedCallBannerState implements BannerViewState {
    public final Object primarySlot;
    public final Object secondarySlot;
    public final Object tertiarySlot;
    public final Object content;
    public final Object action;
    public final boolean muted;
    public final boolean video;

    /**
     * The arguments go one to one into the fields, in declaration order.
     */
    public MinimizedCallBannerState(Object primarySlot, Object secondarySlot, Object tertiarySlot, Object content, Object action, boolean muted, boolean video) {
        this.primarySlot = primarySlot;
        this.secondarySlot = secondarySlot;
        this.tertiarySlot = tertiarySlot;
        this.content = content;
        this.action = action;
        this.muted = muted;
        this.video = video;
    }
}
