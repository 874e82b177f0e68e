package com.lanvedor.jid;

/** The address of a user. */
public class UserJid {
}
