/*
 * Builds help-centre article URIs from an article id.
 */
package app.dispatch;

import android.net.Uri;

/** Links to the help centre. */
public class FaqLinkFactory {
    public static final String HELP_CENTER = "https://faq.example/";

    public Uri buildUri(String articleId) {
        // For id 42, this appends the path segment articles and then 42.
        return Uri.parse(HELP_CENTER).buildUpon().appendPath("articles").appendPath(articleId).build();
    }
}
