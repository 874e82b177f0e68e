package app.dispatch;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.wewhatsapp.R;

public final class ThemedContexts {
    private ThemedContexts() {
    }

    /** The context in the music sheets' theme. */
    public static Context wrap(Context context) {
        return new ContextThemeWrapper(context, R.style.MusicSheet);
    }
}
