package app.dispatch;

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

    /** Puts last at args[index] and formats the string resource with args. */
    public static String formatResource(Context context, String last, Object[] args, int index, int id) {
        args[index] = last;
        return context.getString(id, args);
    }

    /** The app's default preferences. */
    public static PreferencesUtils getPreferences(AppComponent appComponent) {
        return new PreferencesUtils(PreferencesFactory.openDefault(appComponent.application));
    }
}
