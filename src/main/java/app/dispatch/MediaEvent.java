package app.dispatch;

/** What happened to the media of a composer fragment. */
public abstract class MediaEvent {
}
