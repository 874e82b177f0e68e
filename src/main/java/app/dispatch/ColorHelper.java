package app.dispatch;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;
import android.view.View;
import androidx.core.content.ContextCompat;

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

    /** The dimension resource in pixels, in the view's resources. */
    public static int resolveMargin(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }

    /** Marks the transport as the one the connection flow uses. */
    public static void attach(DeviceTransport transport) {
        transport.attached = true;
    }

    /** The theme's colour for attr, else the colour resource. */
    public static int getThemeColor(Context context, int attr, int colorRes) {
        return ViewHelpers.getThemeColorFromContext(context, context, attr, colorRes);
    }

    public static ConversationHost colorComponentsOf(ConversationHost host) {
        return host;
    }

    /** The string resource formatted with args, after value is put at index. */
    public static String formatResource(Context context, String value, Object[] args, int index, int stringRes) {
        args[index] = value;
        return context.getString(stringRes, args);
    }

    public static void hideSoftKeyboard(View view) {
        if (view != null) {
            ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static UsernameDeps getUsernameDeps(AppComponent appComponent) {
        return (UsernameDeps) appComponent.usernameDeps.get();
    }

    public static Context2 getContextHolder(AppComponent appComponent) {
        return (Context2) appComponent.contextHolder.get();
    }

    public static PreferencesUtils getPreferences(AppComponent appComponent) {
        return (PreferencesUtils) appComponent.preferences.get();
    }
}
