/*
 * Passes playback calls straight to one MediaPlayer, guarding only pause.
 */
package app.dispatch;

import android.media.MediaPlayer;

/** A prepared MediaPlayer of the preview player. */
public class MediaPlayerWrapper {
    public final MediaPlayer mediaPlayer;

    public MediaPlayerWrapper(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        // Pausing only while playing avoids calling pause in states where MediaPlayer rejects it,
        // such as stopped.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public void release() {
        mediaPlayer.release();
    }

    public void seekTo(int positionMs) {
        mediaPlayer.seekTo(positionMs);
    }
}
