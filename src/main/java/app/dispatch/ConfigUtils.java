package app.dispatch;

import android.content.Context;
import android.util.Log;

import com.lanvedor.App;

import java.util.HashMap;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    /**
     * The AppComponent of the Application that the context belongs to.
     */
    public static AppComponent fromContext(Context context) {
        return ((App) context.getApplicationContext()).appComponent;
    }

    public static HashMap newHashMap() {
        return new HashMap();
    }

    public static void logWarning(StringBuilder message, String detail) {
        Log.w("app", message.append(detail).toString());
    }
}
