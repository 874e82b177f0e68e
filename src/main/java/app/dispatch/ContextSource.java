package app.dispatch;

import android.content.Context;

/** Hands out the app's context. */
public class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
