/*
 * A strip slot that adds nothing to CallSlot's level field.
 */
package app.dispatch;

import android.view.View;

public class CallSlotOverlay extends CallSlot {
    public CallSlotOverlay(View itemView) {
        super(itemView);
    }
}
