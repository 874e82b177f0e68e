package app.dispatch;

import android.content.Context;
import android.widget.Toast;

/** Shows a screen's short messages as toasts. */
public class SelectListHandler {
    public final Context context;

    public SelectListHandler(Context context) {
        this.context = context;
    }

    /** Shows the string resource; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public void showMessage(int id, int duration) {
        Toast.makeText(context, id, duration).show();
    }
}
