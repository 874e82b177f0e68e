package app.dispatch;

/** Something that happened in the call that a tooltip may show or go away on. */
public class CallTooltipEvent {
    public static final int VIDEO_STARTED = 1;
    public static final int CAMERA_SWITCHED = 2;
    public static final int PARTICIPANT_JOINED = 3;
    public static final int MINIMIZED = 4;
    public final int type;

    public CallTooltipEvent(int type) {
        this.type = type;
    }
}
