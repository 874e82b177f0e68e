package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    /** The activity under the wrappers of a context, or the innermost context when none is. */
    public static Context unwrap(ContextWrapper wrapper) {
        Context context = wrapper;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
