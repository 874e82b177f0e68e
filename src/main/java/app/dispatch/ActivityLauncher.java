package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Opens a link in the app that views it. */
public class ActivityLauncher {
    public void launch(Activity activity, Uri uri, Bundle options) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri), options);
    }
}
