package com.lanvedor.jid;

/** The address of a user. */
public class UserJid extends Jid {
    public UserJid() {
        super(null);
    }

    public UserJid(String rawString) {
        super(rawString);
    }

    public UserJid(String user, String server) {
        super(user, server);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The user jid written in raw, or null when raw is null or not one. */
        public UserJid fromString(String raw) {
            Jid jid = raw == null ? null : Jid.parse(raw);
            return jid instanceof UserJid ? (UserJid) jid : null;
        }
    }
}
