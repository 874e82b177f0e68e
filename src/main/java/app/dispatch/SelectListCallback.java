/*
 * Carries a select-list pick back to its message: onRowSelected hands the stored message and the
 * picked row to the handler's selectList.
 */
package app.dispatch;

import android.content.Context;

/** The select-list sheet's pick, handed to the request handler's select list. */
public class SelectListCallback {
    public final Context context;
    public final SelectListRequestHandler handler;
    public final FMessage message;
    public final int kind;

    public SelectListCallback(Context context, SelectListRequestHandler handler, FMessage message, int kind) {
        this.context = context;
        this.handler = handler;
        this.message = message;
        this.kind = kind;
    }

    /**
     * The row index is passed on as given, with no range check here.
     */
    public void onRowSelected(int row) {
        handler.selectList.onRowSelected(message, row);
    }
}
