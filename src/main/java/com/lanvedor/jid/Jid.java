package com.lanvedor.jid;

/**
 * An address on the chat server, written "user@server". Jids with a raw string are equal when
 * their raw strings are; one made without a raw string is only equal to itself.
 */
public abstract class Jid implements Comparable<Jid> {
    public final String rawString;

    protected Jid(String rawString) {
        this.rawString = rawString;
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
        return rawString != null ? rawString.hashCode() : super.hashCode();
    }
}
