package app.dispatch;

/** The call's audio levels: levels[i] belongs to the participant whose source id is speakerIds[i]. */
public final class ParticipantAudioLevels {
    public final int[] speakerIds;
    public final int[] levels;

    public ParticipantAudioLevels(int[] speakerIds, int[] levels) {
        this.speakerIds = speakerIds;
        this.levels = levels;
    }
}
