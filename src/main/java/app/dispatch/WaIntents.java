package app.dispatch;

import android.content.Context;

/** Makes the intents that open the app's screens. */
public class WaIntents {
    public final Context context;

    public WaIntents(Context context) {
        this.context = context;
    }
}
