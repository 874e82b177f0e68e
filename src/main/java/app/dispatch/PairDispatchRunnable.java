package app.dispatch;

/** Work for another thread that calls its target with a second object, as its kind says. */
public final class PairDispatchRunnable implements Runnable {
    public final Object target;
    public final Object other;
    public final int kind;

    public PairDispatchRunnable(Object target, Object other, int kind) {
        this.target = target;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // Playback has started: the listener hears it unless another player took over.
                final PlaybackController controller = (PlaybackController) target;
                if (controller.player == other && controller.listenerRef != null) {
                    new DispatchRunnable(controller.listenerRef, 15).run();
                }
                break;
            }
            case 8: {
                // Loads the controller's source into a new player; a source that fails to load
                // leaves none, so the start that follows does nothing.
                final PlaybackController controller = (PlaybackController) target;
                if (controller.released || controller.currentSource == null) {
                    break;
                }
                if (controller.player != null) {
                    controller.player.release();
                    controller.player = null;
                }
                final android.media.MediaPlayer mediaPlayer = new android.media.MediaPlayer();
                try {
                    mediaPlayer.setDataSource(controller.currentSource);
                    mediaPlayer.prepare();
                } catch (java.io.IOException | RuntimeException e) {
                    com.lanvedor.util.Log.e("PlaybackController/load failed: " + e);
                    mediaPlayer.release();
                    break;
                }
                // A clip that ends before maxPlayMs stops as the scheduled stop (kind 12) would.
                mediaPlayer.setOnCompletionListener(completed -> new DispatchRunnable(controller, 12).run());
                controller.player = new MediaPlayerWrapper(mediaPlayer);
                break;
            }
            default:
                break;
        }
    }
}
