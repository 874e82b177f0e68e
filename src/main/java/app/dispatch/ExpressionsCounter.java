package app.dispatch;

import com.lanvedor.util.Log;

/** Logs the steps of the email screens: the entry point, the screen, the action and the result. */
public class ExpressionsCounter {
    public void record(String email, Object extra, int entrypoint, int screen, int action, int result) {
        Log.i("email_event entrypoint=" + entrypoint + " screen=" + screen + " action=" + action + " result=" + result);
    }
}
