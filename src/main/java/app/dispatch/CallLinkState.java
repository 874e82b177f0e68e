package app.dispatch;

/**
 * The call link screen's state: 0 loading, 1 ready, 2 the link could not be made, 3 the link is no
 * longer valid. callType 0 is a voice call, else video.
 */
public class CallLinkState {
    public final int state;
    public final String link;
    public final int textColor;
    public final int placeholderRes;
    public final Integer callType;
    public final int shareTextRes;

    public CallLinkState(int state, String link, int textColor, int placeholderRes, Integer callType, int shareTextRes) {
        this.state = state;
        this.link = link;
        this.textColor = textColor;
        this.placeholderRes = placeholderRes;
        this.callType = callType;
        this.shareTextRes = shareTextRes;
    }
}
