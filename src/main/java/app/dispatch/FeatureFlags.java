package app.dispatch;

import java.util.HashSet;
import java.util.Set;

/** Jids that the server marks: admins of the service, and flagged accounts. */
public final class FeatureFlags {
    public static final Set<Object> adminJids = new HashSet<>();
    public static final Set<Object> flaggedJids = new HashSet<>();

    private FeatureFlags() {
    }

    public static boolean isAdminJid(Object jid) {
        return adminJids.contains(jid);
    }

    public static boolean isFlagged(Object jid) {
        return jid != null && flaggedJids.contains(jid);
    }

    /** Whether the AB prop id is on. */
    public static boolean isEnabled(Config config, Object key, int id) {
        return AbPropsManager.isEnabled(AbPropsKey.DEFAULT, config, id);
    }

    public static final Set<Object> privateJids = new HashSet<>();

    /** Whether the server marks the user's statuses private. */
    public static boolean isPrivate(Object jid) {
        return privateJids.contains(jid);
    }

    /** Bit 1 of a composer's flags: the feature is on. */
    public static boolean isEnabled(int flags) {
        return (flags & 1) != 0;
    }

    /** Bit 2 of a composer's flags: the feature is held back for now. */
    public static boolean isSuppressed(int flags) {
        return (flags & 2) != 0;
    }
}
