package com.lanvedor.usercontrol;

import com.lanvedor.jid.UserJid;

import java.util.HashSet;
import java.util.Set;

/** The businesses whose offers and announcements the user stopped. */
public class UserControlStore {
    public final Set<UserJid> stopped = new HashSet<>();

    public boolean isStopped(UserJid jid) {
        return stopped.contains(jid);
    }
}
