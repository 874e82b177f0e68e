package app.dispatch;

import java.util.List;

public final class FilePathBuilder {
    private FilePathBuilder() {
    }

    public static StanzaNode first(List list, int index) {
        return index < list.size() ? (StanzaNode) list.get(index) : null;
    }
}
