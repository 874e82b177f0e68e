package app.dispatch;

import android.os.Handler;
import android.os.Looper;

/** Runs its callback once on the main thread, soon after start; a new start replaces a pending run. */
public class CallbackTimer implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable callback;

    public void start() {
        handler.removeCallbacks(this);
        handler.post(this);
    }

    @Override
    public void run() {
        callback.run();
    }
}
