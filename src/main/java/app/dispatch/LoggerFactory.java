package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.jid.UserJid;

import java.util.Locale;
import android.util.Base64;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static void appendTo(UserJid jid, StringBuilder builder) {
        builder.append(jid.rawString);
    }

    public static SharedPreferences openPreferences(Context context, String name) {
        return PreferencesFactory.open(context, name);
    }

    /** The AB prop behind an injected abPropsSource. */
    public static Object readProperty(Object abPropsSource, int id) {
        return ((Config) Checks.injected(abPropsSource, "abPropsSource").get()).get(id);
    }

    public static String format(Locale locale, String format, Object[] args) {
        return String.format(locale, format, args);
    }

    // URL-safe Base64 without padding or line breaks, as request parameters carry bytes.
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The case of the event in a lifecycle switch: 2 on resume, 3 on stop, 1 for the others. */
    public static int eventCode(LifecycleEvent event, int table) {
        return event == LifecycleEvent.ON_RESUME ? 2 : event == LifecycleEvent.ON_STOP ? 3 : 1;
    }
}
