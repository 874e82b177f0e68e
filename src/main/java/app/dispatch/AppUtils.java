package app.dispatch;

import com.lanvedor.jid.UserJid;

import com.lanvedor.jid.Jid;

import android.animation.AnimatorSet;

import com.lanvedor.jid.GroupJid;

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

    /** The jid as a user's jid; null for other jids. */
    public static UserJid toUserJid(Jid jid) {
        return jid instanceof UserJid ? (UserJid) jid : null;
    }

    public static ArrayHolder newHolder() {
        return new ArrayHolder();
    }

    public static AnimatorSet newAnimatorSet() {
        return new AnimatorSet();
    }
}
