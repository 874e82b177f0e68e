package app.dispatch;

import android.media.MediaPlayer;

/** The app's music player: plays one song preview at a time. */
public class MusicPlayer {
    public final PlaybackState state = new PlaybackState();
    public MediaPlayer mediaPlayer;
    public boolean paused;

    public static void play(MusicPlayer player, MusicPlaybackRequest request) {
        player.stop();
        player.state.pendingSession = request;
        player.state.mode = 2;
        request.run();
    }

    public void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public void resumePlayback() {
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        paused = false;
        new PlaybackStateResetter(state).invoke();
    }
}
