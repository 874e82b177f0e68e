package app.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** The app's UI-thread helper: shows short messages and runs tasks on the main thread in turn. */
public class SelectListHandler {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SelectListHandler(Context context) {
        this.context = context;
    }

    public void enqueue(Runnable task) {
        handler.post(task);
    }

    public void showMessage(int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration).show();
    }

    /** Takes the row picked in a select list; the screens that answer a pick override it. */
    public void onRowSelected(FMessage message, int row) {
    }
}
