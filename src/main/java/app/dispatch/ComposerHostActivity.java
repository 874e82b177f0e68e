package app.dispatch;

/** The activity that hosts the media composer's fragments. */
public interface ComposerHostActivity {
    MediaRegistry getMediaRegistry();
}
