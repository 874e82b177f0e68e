package app.dispatch;

/** What a music player is doing: mode 1 is idle; pendingSession is the request being played. */
public class PlaybackState {
    public Object pendingSession;
    public int mode = 1;
}
