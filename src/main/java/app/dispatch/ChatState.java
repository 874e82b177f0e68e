package app.dispatch;

import com.lanvedor.jid.UserJid;
import com.lanvedor.voipcalling.CallState;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The current call as the mini player sees it.
 */
public class ChatState {
    public CallState callState = CallState.NONE;
    /** The chat the call is in: a user for a one-to-one call, the group for a group call. */
    public Object callJid;
    public boolean isGroup;
    /** 2 for a video call. */
    public int callType;
    public CallParticipant selfParticipant;
    public final Map<UserJid, CallParticipant> participants = new LinkedHashMap<>();

    /** The chat to open from the call: primaryJid, or fallbackJid when that is null. */
    public ChatJid primaryJid;
    public ChatJid fallbackJid;
    /** Everyone the call has had, by id; hasVideo for a video call; label is its subject; maxCount its limit, 0 for the default. */
    public final MemberMap members = new MemberMap();
    public boolean hasVideo;
    public String label;
    public int maxCount;
}
