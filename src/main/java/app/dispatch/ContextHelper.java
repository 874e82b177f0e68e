/*
 * Static helpers for views, preferences, live state, arrays, JSON, colors, times and a few fixed
 * codes. Each one forwards to the object it is given and keeps no state of its own. Some pairs
 * reach the same result through different entry points: setArrayValue and fillArray are identical,
 * and the Context overload of applyTextColor only fetches the resources and calls the Resources
 * overload.
 */
package app.dispatch;

import org.json.JSONObject;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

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
        // The int is boxed to Integer. An array with a narrower element type throws
        // ArrayStoreException, and an index out of range throws ArrayIndexOutOfBoundsException.
        array[index] = value;
    }

    public static Integer defaultInteger() {
        return 0;
    }

    /** The layout inflated with the parent's layout params, not attached to it. */
    public static View inflate(LayoutInflater inflater, View parent, int layoutId) {
        // The parent is cast to ViewGroup, so a parent of any other view type throws
        // ClassCastException.
        return inflater.inflate(layoutId, (ViewGroup) parent, false);
    }

    public static long getTimestamp() {
        // Wall-clock time, which can jump when the device clock is changed, so it is not suited to
        // measuring intervals.
        return System.currentTimeMillis();
    }

    public static Boolean readBoolean(SharedPreferences preferences, String key) {
        // An absent key reads as false, the same as a stored false.
        return preferences.getBoolean(key, false);
    }

    public static int toInt(Number number) {
        // Narrows the number: 3.9 gives 3, and a long above Integer.MAX_VALUE wraps to a different
        // value.
        return number.intValue();
    }

    public static void fillArray(Object[] array, int value, int index) {
        // Same as setArrayValue, with the same boxing and the same array exceptions.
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

    /** Sets the live value from any thread; observers get it on the main thread. */
    public static void postBoolean(MutableLiveData state, boolean value) {
        state.postValue(value);
    }

    public static int hashNullable(Object obj) {
        // Null hashes to 0, which matches Objects.hashCode.
        return obj == null ? 0 : obj.hashCode();
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** Shows the message in a dialog with an OK button. */
    public static void showError(Context context, String message) {
        // With a null listener, pressing OK only dismisses the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static IllegalStateException missingJidException() {
        return new IllegalStateException("The account has no user id");
    }

    public static void applyTextColor(android.content.res.Resources resources, android.widget.TextView view, int colorRes) {
        // A null theme means the color is looked up without resolving theme attributes.
        view.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, colorRes, null));
    }

    public static long toSeconds(long millis) {
        // Integer division truncates toward zero, so 1999 gives 1 and -1500 gives -1.
        return millis / 1000;
    }

    public static void applyTextColor(Context context, android.widget.TextView view, int colorRes) {
        applyTextColor(context.getResources(), view, colorRes);
    }

    /** The result code of a forwarded media, and the event types of a forward and a selection. */
    public static Integer forwardResultCode() {
        return 0;
    }

    public static Integer forwardEventType() {
        return 5;
    }

    public static Integer selectionEventType() {
        return 4;
    }
}
