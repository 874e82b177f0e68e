/*
 * Static helpers that wrap small calls: building files, JSON objects, intents and LiveState,
 * reading a source's context, picking a list item and unwrapping LazyProviders.
 */
package app.dispatch;

import org.json.JSONObject;

import android.content.Context;

import java.io.File;
import java.util.List;
import android.content.Intent;

public final class FilePathBuilder {
    private FilePathBuilder() {
    }

    public static File buildFile(String path) {
        return new File(path);
    }

    public static Context getContext(ContextSource source) {
        return source.context;
    }

    public static StanzaNode first(List list, int index) {
        // On a 3-item list, index 3 gives null instead of throwing; items that are found are cast
        // to StanzaNode.
        return index < list.size() ? (StanzaNode) list.get(index) : null;
    }

    public static JSONObject newObject() {
        return new JSONObject();
    }

    public static Intent createIntent(String action) {
        return new Intent(action);
    }

    public static LiveState create() {
        return new LiveState();
    }

    /** The status preferences behind a provider of the status holder. */
    public static PreferencesUtils prefs(LazyProvider statusHolder) {
        return new PreferencesUtils(ConfigUtils.getPreferences(statusHolder));
    }

    /** The object that an injected source provides. */
    public static Object get(Object source) {
        // Throws ClassCastException unless source is a LazyProvider.
        return ((LazyProvider) source).get();
    }
}
