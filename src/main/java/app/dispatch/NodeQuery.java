package app.dispatch;

import com.lanvedor.jid.Jid;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads values out of a stanza for a parser and keeps what did not fit. A path names child tags
 * and, for an attribute, ends with the attribute's name. Bounds are on a number's value or a
 * text's length; null bounds do not limit.
 */
public class NodeQuery {
    public final ArrayList<String> errors = new ArrayList<>();

    public static NodeQuery create() {
        return new NodeQuery();
    }

    public boolean hasTag(StanzaNode node, String tag) {
        if (tag.equals(node.tag)) {
            return true;
        }
        errors.add("expected <" + tag + ">, got <" + node.tag + ">");
        return false;
    }

    public static boolean isValid(StanzaNode node, NodeQuery query) {
        return query.hasTag(node, "iq");
    }

    // An iq with at least count attributes.
    public static boolean hasValue(StanzaNode node, NodeQuery query, int count) {
        if (!isValid(node, query)) {
            return false;
        }
        if (node.attributes.size() >= count) {
            return true;
        }
        query.errors.add("expected " + count + " attributes");
        return false;
    }

    /**
     * The attribute at path as cls (String, long, Jid, UserJid, or EmptyMarker for a bare server
     * address), or null when absent, out of bounds or not equal to a non-null expected value. With
     * report set, such a miss is kept for errorFor.
     */
    public Object find(StanzaNode node, Class cls, Long min, Long max, Object expected, String[] path, boolean report) {
        StanzaNode at = walk(node, path, path.length - 1);
        String raw = at == null ? null : at.getAttribute(path[path.length - 1]);
        Object value = raw == null ? null : convert(raw, cls);
        if (value != null) {
            long size = value instanceof Long ? (Long) value : raw.length();
            if ((min != null && size < min) || (max != null && size > max) || (expected != null && !expected.equals(value))) {
                value = null;
            }
        }
        if (value == null && report) {
            errors.add(String.join("/", path) + (raw == null ? " missing" : " is " + raw + (expected == null ? "" : ", expected " + expected)));
        }
        return value;
    }

    // The byte payload of the child at path (the path ends at its first null), within bounds on its length.
    public Object findBytes(StanzaNode node, Class cls, Long min, Long max, Object expected, String[] path) {
        StanzaNode at = walk(node, path, path.length);
        byte[] data = at == null ? null : at.data;
        if (data == null || !cls.isInstance(data) || (min != null && data.length < min) || (max != null && data.length > max)
                || (expected != null && !Arrays.equals((byte[]) expected, data))) {
            return null;
        }
        return data;
    }

    // The children with the path's last tag under the path's parent that pass the filter.
    public static ArrayList findAll(StanzaNode node, NodeQuery query, CodeFilter filter, String[] path) {
        StanzaNode parent = walk(node, path, path.length - 1);
        if (parent == null) {
            return null;
        }
        ArrayList found = new ArrayList();
        for (StanzaNode child : parent.children) {
            if (child.tag.equals(path[path.length - 1]) && filter.test(child)) {
                found.add(child);
            }
        }
        return found;
    }

    public static RuntimeException errorFor(NodeQuery query) {
        return new IllegalStateException("reply does not fit the request: " + query.errors);
    }

    private static StanzaNode walk(StanzaNode node, String[] path, int count) {
        for (int i = 0; i < count && node != null && path[i] != null; i++) {
            node = node.getChild(path[i]);
        }
        return node;
    }

    private static Object convert(String raw, Class cls) {
        if (cls == String.class) {
            return raw;
        }
        if (cls == long.class || cls == Long.class) {
            try {
                return Long.valueOf(raw);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        Jid jid = Jid.parse(raw);
        if (cls == EmptyMarker.class) {
            return jid != null && jid.user == null ? EmptyMarker.INSTANCE : null;
        }
        return cls.isInstance(jid) ? jid : null;
    }
}
