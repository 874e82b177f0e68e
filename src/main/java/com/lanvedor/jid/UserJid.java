package com.lanvedor.jid;

/** The address of a user. */
public class UserJid {
    public String rawString;

    public UserJid() {
    }

    public UserJid(String rawString) {
        this.rawString = rawString;
    }
}
