package app.dispatch;

import android.net.Uri;

/** The help centre's page about usernames. */
public class UsernameLinkProvider {
    public Uri getUri() {
        return new FaqLinkFactory().buildUri("usernames");
    }
}
