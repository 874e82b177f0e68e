package app.dispatch;

import android.content.Context;

import com.lanvedor.App;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    /**
     * The AppComponent of the Application that the context belongs to.
     */
    public static AppComponent fromContext(Context context) {
        return ((App) context.getApplicationContext()).appComponent;
    }
}
