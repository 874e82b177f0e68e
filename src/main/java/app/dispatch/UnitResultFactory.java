package app.dispatch;

import android.os.Handler;
import android.os.Looper;

public final class UnitResultFactory {
    private UnitResultFactory() {
    }

    public static boolean toBoolean(Object value) {
        return IntentUtils.toBoolean(value);
    }

    public static boolean asBoolean(Object value) {
        return (Boolean) value;
    }

    public static Handler newHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
