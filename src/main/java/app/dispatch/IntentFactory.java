package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentFactory {
    private IntentFactory() {
    }

    /** An intent that views the page; the title and the two flags are options of an in-app browser, which this app has not. */
    public static Intent createWebPageIntent(Context context, String url, String title, boolean flagA, boolean flagB) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
