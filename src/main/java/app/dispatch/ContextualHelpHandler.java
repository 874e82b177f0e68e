package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens the help centre's page about a part of the app. */
public class ContextualHelpHandler {
    public void openPage(Activity activity, String page) {
        Uri uri = Uri.parse(FaqLinkFactory.HELP_CENTER).buildUpon().appendPath("help").appendPath(page).build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
