package app.dispatch;

import java.util.HashMap;
import java.util.Map;

/** Knows the links of chats. */
public class LinkResolver {
    public final Map<Object, String> links = new HashMap<>();

    /** The chat's link as stored, or null. */
    public static String lookup(ChatJid jid, LinkResolver resolver) {
        return resolver.links.get(jid);
    }

    public static ResolvedLink resolve(LinkResolver resolver, String url) {
        return url == null ? null : new ResolvedLink(url);
    }
}
