package app.dispatch;

/** The banner's speaker, whose level the audio-level updates keep current. */
public final class AudioLevelState {
    public AudioLevelHolder holder;

    public static ParticipantsBannerContent createContent(AudioLevelHolder holder, AudioLevelState state) {
        return new ParticipantsBannerContent(holder, holder != null ? holder.level : 0);
    }
}
