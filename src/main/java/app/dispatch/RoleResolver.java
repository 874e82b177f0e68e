package app.dispatch;

import com.lanvedor.jid.UserJid;

import java.util.Map;

public final class RoleResolver {
    private RoleResolver() {
    }

    /** The payment role the service gave the participant; 0 for the user and for none. */
    public static int resolveRole(UserJid self, UserJid jid, Map<UserJid, Integer> roles) {
        Integer role = jid == null || jid.equals(self) ? null : roles.get(jid);
        return role != null ? role : 0;
    }
}
