package app.dispatch;

public final class PlaybackStateResetter extends LambdaBase implements ZeroArgFunction {
    public final PlaybackState playbackState;

    public PlaybackStateResetter(PlaybackState playbackState) {
        super(0);
        this.playbackState = playbackState;
    }

    @Override
    public Object invoke() {
        PlaybackState state = this.playbackState;
        // Both fields change together. The caller gets Unit, not the state.
        state.pendingSession = null;
        state.mode = 1;
        return UnitResult.INSTANCE;
    }
}
