package app.dispatch;

/** The app's music player: plays one song preview at a time through its preview player. */
public class MusicPlayer {
    public final PlaybackState state = new PlaybackState();
    public final PlaybackController controller = new PlaybackController(Utils.getMainHandler(), false);
    public boolean paused;

    public static void play(MusicPlayer player, MusicPlaybackRequest request) {
        player.stop();
        player.state.pendingSession = request;
        player.state.mode = 2;
        // The request runs in turn on the preview player's queue, after what was asked before it.
        PlaybackController.enqueue(player.controller, request);
    }

    public void pausePlayback() {
        if (controller.player != null && controller.player.mediaPlayer.isPlaying()) {
            controller.pause();
            paused = true;
        }
    }

    public void resumePlayback() {
        if (controller.player != null && paused) {
            controller.player.start();
            paused = false;
        }
    }

    public void stop() {
        controller.stop();
        paused = false;
        new PlaybackStateResetter(state).invoke();
    }
}
