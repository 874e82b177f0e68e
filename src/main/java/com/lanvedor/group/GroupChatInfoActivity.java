package com.lanvedor.group;

import app.dispatch.ChatJid;
import app.dispatch.GroupBase;

/** The screen that shows a group chat's info. */
public class GroupChatInfoActivity extends GroupBase {
    public ChatJid jid;
}
