package app.dispatch;

public final class CountUtils {
    private CountUtils() {
    }

    /** The participants still in the call: all but those of type 11, who have left. */
    public static int count(MemberMap members) {
        int count = 0;
        for (ParticipantInfo participant : members.values()) {
            if (participant.type != 11) {
                count++;
            }
        }
        return count;
    }
}
