package app.dispatch;

import com.lanvedor.util.Log;

/** Logs what the user did with the disappearing-messages setting. */
public class EphemeralLogger {
    public void log(int action, Object setting) {
        Log.i("ephemeral_setting action=" + action + " setting=" + setting);
    }
}
