package app.dispatch;

/** The composer's recipients state. */
public class MediaJidState {
    public final ComposerConfig config;

    public MediaJidState(ComposerConfig config) {
        this.config = config;
    }
}
