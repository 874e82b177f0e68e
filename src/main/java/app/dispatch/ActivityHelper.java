package app.dispatch;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.HomeActivity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** The home screen, brought back to the top. */
    public static Intent intentFor(Context context) {
        return new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
