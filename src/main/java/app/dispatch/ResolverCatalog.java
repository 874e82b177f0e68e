package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** Reads list-valued AB props. */
public final class ResolverCatalog {
    public static final ResolverCatalog INSTANCE = new ResolverCatalog();

    private ResolverCatalog() {
    }

    /** The comma-separated items of the prop, blanks dropped. */
    public List<String> resolve(Object value) {
        List<String> items = new ArrayList<>();
        for (String item : String.valueOf(value).split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }
}
