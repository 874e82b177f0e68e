/*
 * Stand-in for the VoIP engine (a device and server stack that is not rebuilt here). It holds, as
 * live values, the call states that the call screens observe: the current call, the grid's
 * participants, the in-call and minimized banners, the call's duration and audio levels, a group call
 * that a chat can join, and the calls it has logged. Whoever drives the stand-in sets them; startCall
 * places a call with the user alone in it, and createLink stands for the server that makes a call link.
 */
package app.dispatch;

import com.lanvedor.voipcalling.CallState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class VoipCallEngine {
    public final SessionRef gridState = new SessionRef();
    public final SessionRef bannerState = new SessionRef();
    public final SessionRef durationMs = new SessionRef();
    /** The current call (a ChatState; its callState is NONE while there is none). */
    public final StateValue call = new StateValue(new ChatState());
    /** A group call that a chat can join (PendingGroupState), or null. */
    public final StateValue pendingGroup = new StateValue(null);
    /** The minimized call banner's state (a BannerViewState) while a call is on. */
    public final SessionRef minimizedBanner = new SessionRef();
    /** The call's audio levels (ParticipantAudioLevels) and the speaker whose level the banner shows. */
    public final SessionRef audioLevels = new SessionRef();
    public final AudioLevelState speaker = new AudioLevelState();
    /** The calls made so far (CallHistoryItem), oldest first; none until the engine logs one. */
    public final List callLog = new ArrayList();

    /** False stands for a server that cannot be reached. */
    public boolean reachable = true;

    /** Places a call to peer (a chat's jid or a call link); it connects with the user alone in it. */
    public void startCall(Object peer, boolean video) {
        ChatState state = new ChatState();
        state.callState = CallState.CONNECTED_LONELY;
        state.callJid = peer;
        state.callType = video ? 2 : 0;
        call.set(state);
        CallGridItem self = new CallGridItem("self", video ? 0 : 1, new CallTileState(true, false, false));
        gridState.update(new CallGridState(Collections.singletonList(self), Collections.emptyList(), false));
        durationMs.update(0L);
        minimizedBanner.update(new MinimizedCallBannerState(peer, null, null, AudioLevelState.createContent(speaker.holder, speaker), null, false, video));
    }

    /** A new link for a call of the type (0 audio, else video); null when the server is not reached. */
    public String createLink(int callType) {
        return reachable ? "https://call.lanvedor.example/" + (callType != 0 ? "video/" : "voice/") + UUID.randomUUID() : null;
    }
}
