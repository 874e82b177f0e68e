/*
 * Shows the given text as a Toast of LENGTH_LONG duration in the given context.
 */
package app.dispatch;

import android.content.Context;
import android.widget.Toast;

/** The calls tab's tooltip. */
public class CallsHistoryTooltip {
    public void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
