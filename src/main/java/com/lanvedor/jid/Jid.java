package com.lanvedor.jid;

/** An address "user@server", or a bare "server" for the server itself. */
public class Jid {
    public final String user;
    public final String server;

    public Jid(String user, String server) {
        this.user = user;
        this.server = server;
    }

    // A UserJid when there is a user part; null for empty text or an empty part.
    public static Jid parse(String text) {
        int at = text.indexOf('@');
        if (at < 0) {
            return text.isEmpty() ? null : new Jid(null, text);
        }
        String user = text.substring(0, at);
        String server = text.substring(at + 1);
        return user.isEmpty() || server.isEmpty() ? null : new UserJid(user, server);
    }

    @Override
    public boolean equals(Object o) {
        // A jid without an address is equal only to itself.
        return this == o || o instanceof Jid && server != null && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return server == null ? System.identityHashCode(this) : toString().hashCode();
    }

    @Override
    public String toString() {
        return user == null ? server : user + "@" + server;
    }
}
