package com.lanvedor.jid;

import app.dispatch.ChatJid;

/** The address of a group chat: "id@group". */
public class GroupJid extends ChatJid {
    public static final String SERVER = "group";

    public GroupJid(String rawString) {
        super(rawString);
    }
}
