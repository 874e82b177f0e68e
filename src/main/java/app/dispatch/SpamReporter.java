package app.dispatch;

/** Sends spam reports to the chat server. */
public class SpamReporter {
    public final ChatConnection connection;

    public SpamReporter(ChatConnection connection) {
        this.connection = connection;
    }

    /** Reports the account (raw jid) in the chat; flags are the report's options. */
    public static void report(SpamReporter reporter, ChatJid chat, String account, int flags) {
        reporter.connection.send(new StanzaNode("iq", new String[]{"xmlns", "spam", "type", "set"},
                new StanzaNode("spam_list", new String[]{"jid", chat.rawString, "account", account, "flags", String.valueOf(flags)})));
    }
}
