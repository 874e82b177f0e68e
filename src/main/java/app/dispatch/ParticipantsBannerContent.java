package app.dispatch;

/** Banner content for a call with participants: the current speaker (or null) and its level. */
public final class ParticipantsBannerContent {
    public final AudioLevelHolder speaker;
    public final int speakerLevel;

    public ParticipantsBannerContent(AudioLevelHolder speaker, int speakerLevel) {
        this.speaker = speaker;
        this.speakerLevel = speakerLevel;
    }
}
