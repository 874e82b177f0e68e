package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import com.lanvedor.HomeActivity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Starts the home screen for a result. */
    public static void launch(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, HomeActivity.class), requestCode);
    }

    public static void finishWithCode(Activity activity, int resultCode) {
        activity.setResult(resultCode);
        activity.finish();
    }

    /** Sets the result and leaves as the back button does. */
    public static void navigateBack(Activity activity, int resultCode) {
        activity.setResult(resultCode);
        activity.onBackPressed();
    }
}
