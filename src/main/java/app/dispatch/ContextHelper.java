package app.dispatch;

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

    /** Shows the message in a dialog with an OK button. */
    public static void showError(Context context, String message) {
        new androidx.appcompat.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static IllegalStateException missingJidException() {
        return new IllegalStateException("The account has no user id");
    }

    public static void applyTextColor(android.content.res.Resources resources, android.widget.TextView view, int colorRes) {
        view.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, colorRes, null));
    }
}
