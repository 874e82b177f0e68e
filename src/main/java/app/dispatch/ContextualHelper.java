package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.wewhatsapp.R;

/** Opens the help centre's article for a key. */
public class ContextualHelper {
    public void show(Context context, String key) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.help_center_url) + key)));
    }
}
