package app.dispatch;

import androidx.fragment.app.Fragment;

import com.lanvedor.util.Log;

/**
 * Reports fragments becoming visible or hidden to the perf log.
 */
public class FragmentPerfUtils {
    public void onMenuVisibilityChanged(Fragment fragment, boolean wasVisible, boolean visible) {
        if (wasVisible != visible) {
            Log.i("perf/" + fragment.getClass().getSimpleName() + (visible ? " visible" : " hidden"));
        }
    }
}
