package app.dispatch;

import java.util.Collection;

/** What the VoIP contact picker shows of the call: how many more can join, its subject, who is in it, and whether it is a video call. */
public class Badge {
    public final int slotsLeft;
    public final String subject;
    public final Collection participantIds;
    public final boolean isVideo;

    public Badge(int slotsLeft, String subject, Collection participantIds, boolean isVideo) {
        this.slotsLeft = slotsLeft;
        this.subject = subject;
        this.participantIds = participantIds;
        this.isVideo = isVideo;
    }
}
