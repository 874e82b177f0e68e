package app.dispatch;

import android.os.Handler;

/** The main thread's handler, as FixieMainHandler found it. */
public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
