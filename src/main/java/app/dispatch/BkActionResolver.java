package app.dispatch;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The Bloks action sheets registered by id; a sheet's arguments name its id ("action_sheet_id"). */
public class BkActionResolver {
    public final Map<String, Object> entries = new ConcurrentHashMap<>();

    public Object resolve(Bundle args) {
        String id = args.getString("action_sheet_id");
        return id != null ? entries.get(id) : null;
    }
}
