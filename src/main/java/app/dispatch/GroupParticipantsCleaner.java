package app.dispatch;

/** Removes the participants of the special group; DispatchRunnable kind 22 does it. */
public class GroupParticipantsCleaner {
    public final ParticipantUserStore participantUserStore;

    public GroupParticipantsCleaner(ParticipantUserStore participantUserStore) {
        this.participantUserStore = participantUserStore;
    }
}
