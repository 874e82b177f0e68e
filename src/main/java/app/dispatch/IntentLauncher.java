package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class IntentLauncher {
    private IntentLauncher() {
    }

    /** Starts the intent with the content uri attached as its stream, readable by the receiver. */
    public static void startActivity(Activity activity, Intent intent, Uri uri) {
        intent.putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
