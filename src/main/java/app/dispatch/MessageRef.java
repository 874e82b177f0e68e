/*
 * Builds one SystemServices wrapper from the context at construction and hands out that same
 * instance each time.
 */
package app.dispatch;

import android.content.Context;

/** Refers to stored messages. */
public class MessageRef {
    public final SystemServices services;

    public MessageRef(Context context) {
        this.services = new SystemServices(context);
    }

    public SystemServices getServices() {
        return services;
    }
}
