package app.dispatch;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;

public final class ColorHelper {
    private ColorHelper() {
    }

    /** The colour that the theme attribute names, or the fallback colour resource's. */
    public static int resolveColor(Context context, int attr, int fallbackColor) {
        return ViewHelpers.getThemeColorFromContext(context, context, attr, fallbackColor);
    }

    /** Whether the user saved the contact in the address book. */
    public static boolean isSavedContact(Context2 context, Contact contact) {
        return contact.isInAddressBook();
    }

    /** Cancels the task, if there is one. */
    public static void clear(BackgroundTask task) {
        if (task != null) {
            task.cancel();
        }
    }

    public static boolean isActive(Scope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
