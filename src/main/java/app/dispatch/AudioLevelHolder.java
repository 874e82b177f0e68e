package app.dispatch;

/** The speaker shown on the banner: its audio source and last level. */
public final class AudioLevelHolder {
    public final Source source;
    public int level;

    public AudioLevelHolder(Source source) {
        this.source = source;
    }

    /** A participant's audio source; index is its id in ParticipantAudioLevels.speakerIds. */
    public static final class Source {
        public final int index;

        public Source(int index) {
            this.index = index;
        }
    }
}
