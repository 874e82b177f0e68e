package app.dispatch;

import org.json.JSONObject;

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

    public static void fillArray(Object[] array, int value, int index) {
        array[index] = value;
    }

    public static void setBoolean(SessionRef state, boolean value) {
        state.setValue(value);
    }

    public static void setInt(SessionRef state, int value) {
        state.setValue(value);
    }

    /** Posts the value; it is applied on the main thread. */
    public static void postInt(SessionRef state, int value) {
        state.postValue(value);
    }

    /** View.VISIBLE. */
    public static Integer defaultVisibility() {
        return 0;
    }

    public static String jsonText(JSONObject json) {
        return json.toString();
    }
}
