package app.dispatch;

import java.util.Map;

/** A conversation's info entries, by key. */
public class InfoHolder {
    public final Map entries;

    public InfoHolder(Map entries) {
        this.entries = entries;
    }

    public Map getEntries() {
        return entries;
    }
}
