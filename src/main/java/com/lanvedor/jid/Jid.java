package com.lanvedor.jid;

/**
 * An address on the chat server, "user@server", or a bare "server" for the server itself. Jids with
 * an address are equal when their raw strings are; one made without an address is only equal to
 * itself.
 */
public class Jid implements Comparable<Jid> {
    public final String rawString;
    public final String user;
    public final String server;

    public Jid(String rawString) {
        this.rawString = rawString;
        int at = rawString == null ? -1 : rawString.indexOf('@');
        this.user = at < 0 ? null : rawString.substring(0, at);
        this.server = at < 0 ? rawString : rawString.substring(at + 1);
    }

    public Jid(String user, String server) {
        this.user = user;
        this.server = server;
        this.rawString = server == null ? null : user == null ? server : user + "@" + server;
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

    public String getRawString() {
        return rawString;
    }

    @Override
    public int compareTo(Jid other) {
        return rawString.compareTo(other.rawString);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (rawString != null && o instanceof Jid && rawString.equals(((Jid) o).rawString));
    }

    @Override
    public int hashCode() {
        return rawString != null ? rawString.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return rawString;
    }
}
