package app.dispatch;

import com.lanvedor.jid.GroupJid;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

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

    public static Object[] newArgsArray() {
        return new Object[2];
    }

    public static ViewModelProvider getViewModelProvider(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    public static ViewModelProvider viewModelProviderOf(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static ContextualHelper helperFor(LazyProvider provider) {
        return (ContextualHelper) provider.get();
    }
}
