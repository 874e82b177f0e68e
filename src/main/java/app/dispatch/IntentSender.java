package app.dispatch;

import android.app.Activity;
import android.content.Intent;

public class IntentSender {
    public void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
