package app.dispatch;

import android.content.SharedPreferences;

import android.content.Context;
import android.view.View;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static View requireView(View itemView, int id) {
        return ViewHolderHelper.findView(itemView, id);
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    public static void setArrayValue(Object[] array, int value, int index) {
        array[index] = value;
    }

    public static Integer defaultInteger() {
        return 0;
    }

    public static Boolean readBoolean(SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, false);
    }

    public static int toInt(Number number) {
        return number.intValue();
    }
}
