/*
 * Builds explicit intents for the three email screens, each carrying its arguments as extras under
 * fixed keys, and opens a URL with an ACTION_VIEW intent.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanvedor.email.EmailVerificationActivity;
import com.lanvedor.email.UpdateEmailActivity;
import com.lanvedor.email.VerifyEmailActivity;

/** The intents of the app's screens, and links opened in the app that views them. */
public class WaIntents {
    /**
     * Only the intent is built; the caller starts it.
     */
    public static Intent createEmailVerificationIntent(Context context, String userId, String email, String sessionId, int state, int entrypoint) {
        return new Intent(context, EmailVerificationActivity.class).putExtra("user_id", userId).putExtra("email", email)
                .putExtra("session_id", sessionId).putExtra("state", state).putExtra("entrypoint", entrypoint);
    }

    public static Intent createUpdateEmailIntent(Context context, String email, int entrypoint) {
        return new Intent(context, UpdateEmailActivity.class).putExtra("email", email).putExtra("entrypoint", entrypoint);
    }

    public static Intent createVerifyEmailIntent(Context context, String email, int state, int entrypoint) {
        return new Intent(context, VerifyEmailActivity.class).putExtra("email", email).putExtra("state", state).putExtra("entrypoint", entrypoint);
    }

    /**
     * Whichever app handles ACTION_VIEW for the URI's scheme may open it, and Uri.parse does not
     * validate the string.
     */
    public void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
