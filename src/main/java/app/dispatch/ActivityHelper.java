package app.dispatch;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import android.app.Activity;
import android.content.Intent;

import com.lanvedor.HomeActivity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** The home screen, brought back to the top. */
    public static Intent intentFor(Context context) {
        return new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static ViewModelProvider viewModelProviderOf(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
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
