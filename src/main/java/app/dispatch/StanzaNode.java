package app.dispatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/** A protocol stanza: a tag with attributes and either child stanzas or a byte payload. */
public class StanzaNode {
    public final String tag;
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
    public final List<StanzaNode> children;
    public final byte[] data;

    // attrs holds names and values in turn: {"id", "1", "type", "get"}.
    public StanzaNode(String tag, String[] attrs, StanzaNode... children) {
        this(tag, attrs, new ArrayList<>(Arrays.asList(children)), null);
    }

    public StanzaNode(String tag, String[] attrs, byte[] data) {
        this(tag, attrs, new ArrayList<>(), data);
    }

    private StanzaNode(String tag, String[] attrs, List<StanzaNode> children, byte[] data) {
        this.tag = tag;
        for (int i = 0; i + 1 < attrs.length; i += 2) {
            attributes.put(attrs[i], attrs[i + 1]);
        }
        this.children = children;
        this.data = data;
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    public StanzaNode getChild(String childTag) {
        for (StanzaNode child : children) {
            if (child.tag.equals(childTag)) {
                return child;
            }
        }
        return null;
    }

    // An error reply throws its error (code and text of its "error" child).
    public static void validate(StanzaNode node) {
        if (!"error".equals(node.getAttribute("type"))) {
            return;
        }
        StanzaNode error = node.getChild("error");
        long code = 0;
        String text = null;
        if (error != null) {
            text = error.getAttribute("text");
            try {
                code = Long.parseLong(error.getAttribute("code"));
            } catch (NumberFormatException e) {
                code = 0;
            }
        }
        throw new StanzaError(code, text);
    }
}
