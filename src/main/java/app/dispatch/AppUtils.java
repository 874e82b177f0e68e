package app.dispatch;

import com.lanvedor.jid.GroupJid;
import android.view.View;
import android.widget.TextView;

public final class AppUtils {
    private AppUtils() {
    }

    public static ClassReference classOf(Class jClass) {
        return new ClassReference(jClass);
    }

    public static ClassReference classKeyOf(Class jClass) {
        return classOf(jClass);
    }

    public static Object[] newObjectArray() {
        return new Object[1];
    }

    public static java.util.ArrayList newArrayListWithCapacity(int capacity) {
        return new java.util.ArrayList(capacity);
    }

    /** The group jid written in raw, or null when raw is not one. */
    public static GroupJid toGroupJid(String raw) {
        return raw != null && raw.endsWith("@" + GroupJid.SERVER) ? new GroupJid(raw) : null;
    }

    /** The community written in raw, or null when raw is not a group jid. */
    public static Chat toChat(String raw) {
        return toGroupJid(raw) != null ? new Chat(raw) : null;
    }

    public static UnsupportedOperationException createUnsupportedException() {
        return new UnsupportedOperationException();
    }

    public static TextView findTextView(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    public static android.os.Bundle createBundle() {
        return new android.os.Bundle();
    }

    /** The help centre service behind an injected provider. */
    public static ContextualHelpHandler resolveService(LazyProvider provider) {
        return (ContextualHelpHandler) provider.get();
    }

    public static void handleDismiss(Object dialogFragment) {
        ((androidx.fragment.app.DialogFragment) dialogFragment).dismiss();
    }

    /** The jid of a user id that is a phone number; null for anything else. */
    public static com.lanvedor.jid.PhoneUserJid getPhoneUserJid(String userId) {
        return userId != null && userId.matches("[0-9]+") ? new com.lanvedor.jid.PhoneUserJid(userId) : null;
    }

    public static androidx.lifecycle.ViewModelProvider getViewModelProvider(android.app.Activity activity) {
        return new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) activity);
    }
}
