package com.lanvedor.jid;

/** The address of a user by phone number. */
public class PhoneUserJid extends UserJid {
    public static final String SERVER = "s.example";

    public PhoneUserJid(String phoneNumber) {
        super(phoneNumber, SERVER);
    }
}
