/*
 * Keeps an Android context in a final field for code handed the holder.
 */
package app.dispatch;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
