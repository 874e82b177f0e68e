package app.dispatch;

import android.content.Context;

/**
 * A string resource with its format arguments, made into text where a Context is at hand.
 */
public final class StringResources {
    public final int id;
    public final Object[] args;

    private StringResources(int id, Object[] args) {
        this.id = id;
        this.args = args;
    }

    public static StringResources of(int id) {
        return new StringResources(id, new Object[0]);
    }

    public static StringResources format(Object[] args, int id) {
        return new StringResources(id, args);
    }

    public String resolve(Context context) {
        return context.getString(id, args);
    }
}
