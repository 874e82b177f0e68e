package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The audio preview player: plays one source from seekPosition for at most maxPlayMs. Its work runs
 * in turn on the handler's thread; the listeners hear of it on the main thread.
 */
public class PlaybackController {
    public MediaPlayerWrapper player;
    public boolean released;
    public Reference<?> listenerRef;
    public Reference<?> stateListenerRef;
    /** When set, progressPosition follows the playing position, every 33 ms; -1 when not playing. */
    public final boolean tracksProgress;
    public int progressPosition = -1;
    public String currentSource;
    public Long maxPlayMs;
    public int seekPosition;
    public final LazyValue mainThreadLazy = LazyFactory.lazy(() -> new Handler(Looper.getMainLooper()));
    public final LazyValue handlerLazy;
    public final LazyValue progressRunnableLazy = LazyFactory.lazy(() -> (Runnable) this::updateProgress);
    public final LazyValue stopRunnableLazy = LazyFactory.lazy(() -> new DispatchRunnable(this, 12));

    public PlaybackController(Handler handler, boolean tracksProgress) {
        this.handlerLazy = LazyFactory.lazy(() -> handler);
        this.tracksProgress = tracksProgress;
    }

    public void play(String source, int seekMs, long maxMs, PlaybackListener listener, PlaybackStateListener stateListener) {
        currentSource = source;
        seekPosition = seekMs;
        maxPlayMs = maxMs;
        listenerRef = new WeakReference<>(listener);
        stateListenerRef = new WeakReference<>(stateListener);
        // Kind 21 queues the loading of the source, kind 20 the start after it.
        new DispatchRunnable(this, 21).run();
        new DispatchRunnable(this, 20).run();
    }

    public void pause() {
        enqueue(this, new DispatchRunnable(this, 11));
    }

    public void stop() {
        enqueue(this, new DispatchRunnable(this, 12));
    }

    public void release() {
        enqueue(this, new DispatchRunnable(this, 14));
    }

    private void updateProgress() {
        MediaPlayerWrapper current = player;
        if (current != null && current.mediaPlayer.isPlaying()) {
            progressPosition = current.mediaPlayer.getCurrentPosition();
            ((Handler) handlerLazy.getValue()).postDelayed((Runnable) progressRunnableLazy.getValue(), 33L);
        }
    }

    public static void enqueue(PlaybackController controller, Runnable work) {
        ((Handler) controller.handlerLazy.getValue()).post(work);
    }

    /** Drops the pending progress tick and the scheduled stop. */
    public static void removeCallbacks(PlaybackController controller) {
        Handler handler = (Handler) controller.handlerLazy.getValue();
        handler.removeCallbacks((Runnable) controller.progressRunnableLazy.getValue());
        handler.removeCallbacks((Runnable) controller.stopRunnableLazy.getValue());
    }

    public static void notifyStopped(PlaybackController controller) {
        removeCallbacks(controller);
        new DispatchRunnable(controller, 16).run();
        Handler main = HandlerHelpers.getMainThread(controller.mainThreadLazy);
        main.post(new DispatchRunnable(controller, 18));
        main.post(new DispatchRunnable(controller, 17));
    }
}
