package com.lanvedor.jid;

/** The address of a user. */
public class UserJid extends Jid {
    public UserJid() {
        super(null);
    }

    public UserJid(String rawString) {
        super(rawString);
    }
}
