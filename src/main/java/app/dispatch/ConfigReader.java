package app.dispatch;

import java.util.List;

public final class ConfigReader {
    private ConfigReader() {
    }

    public static void addUnless(Object item, List list, int skip) {
        if (skip == 0) {
            list.add(item);
        }
    }
}
