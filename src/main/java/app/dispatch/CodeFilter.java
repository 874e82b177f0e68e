package app.dispatch;

/** Picks stanzas by kind; 41: error stanzas that carry a code. */
public class CodeFilter {
    public final int kind;

    public CodeFilter(int kind) {
        this.kind = kind;
    }

    public boolean test(StanzaNode node) {
        switch (kind) {
            case 41:
                return node.getAttribute("code") != null;
            default:
                throw new IllegalStateException("no filter of kind " + kind);
        }
    }
}
