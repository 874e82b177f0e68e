package app.dispatch;

import android.content.Context;
import android.content.ContextWrapper;

/** Finds the component (activity, application) that a context stands for. */
public class ComponentLocator {
    /** The context or the first of its base contexts that is of the type, or null. */
    public static Object getComponent(Context context, Class type) {
        while (context != null) {
            if (type.isInstance(context)) {
                return context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
