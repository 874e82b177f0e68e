package app.dispatch;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.net.URL;

/** A song to play, as its kind says; MusicPlayer.play runs it. */
public final class MusicPlaybackRequest implements Runnable {
    public final MusicPlayer player;
    public final Long maxLengthMs;
    public final URL url;
    public final Context context;
    /** Playback starts only while the screen that asked is still there. */
    public final WeakReference owner;
    public final Object listener;
    public final int startMs;
    public final int kind;

    public MusicPlaybackRequest(MusicPlayer player, Long maxLengthMs, URL url, Context context, WeakReference owner, Object listener, int startMs, int kind) {
        this.player = player;
        this.maxLengthMs = maxLengthMs;
        this.url = url;
        this.context = context;
        this.owner = owner;
        this.listener = listener;
        this.startMs = startMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                // The preview player plays from startMs for at most maxLengthMs.
                if (owner.get() != null) {
                    player.controller.play(url.toString(), startMs, maxLengthMs, (PlaybackListener) listener, null);
                }
                break;
            }
            default:
                break;
        }
    }
}
