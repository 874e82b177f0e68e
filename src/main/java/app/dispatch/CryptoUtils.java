/*
 * Gathers small lookups and casts used elsewhere: unchecked casts from Object to project types,
 * reading an injected AB props holder, making a flag, and reaching a fragment's lifecycle scope
 * and view model.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import com.lanvedor.usercontrol.view.UserControlBaseFragment;
import com.lanvedor.usercontrol.viewmodel.UserControlMessageLevelViewModel;
import shared.TaskScope;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    /** The AB props behind an injected abPropsHolder. */
    public static Config toConfig(Object abPropsHolder) {
        // The holder is passed to Checks.injected with the name "abPropsHolder", and the value
        // from get() is cast to Config. A value of another type throws ClassCastException.
        return (Config) Checks.injected(abPropsHolder, "abPropsHolder").get();
    }

    public static ParamsMap asParamsMap(Object obj) {
        // Unchecked cast: an argument of another type throws ClassCastException, while null passes
        // through.
        return (ParamsMap) obj;
    }

    public static CallbackHolder asCallbackHolder(Object obj) {
        return (CallbackHolder) obj;
    }

    public static AtomicBoolean newFlag() {
        // A new flag, false at start.
        return new AtomicBoolean();
    }

    /** The fragment's lifecycle scope: its work is cancelled when the fragment is destroyed. */
    public static TaskScope getLifecycleScope(Fragment fragment) {
        // The method reference binds to the lifecycle scope, so the TaskScope reports that scope's
        // coroutine context on each call.
        return LifecycleOwnerKt.getLifecycleScope(fragment)::getCoroutineContext;
    }

    public static UserControlMessageLevelViewModel getViewModel(UserControlBaseFragment fragment) {
        // Reads fragment.viewModel through getValue. The value must be a
        // UserControlMessageLevelViewModel, or the cast throws.
        return (UserControlMessageLevelViewModel) fragment.viewModel.getValue();
    }

    /** The AB props behind the composer's status config. */
    public static AbPropsManager getReactionConfig(LazyProvider statusConfig) {
        return (AbPropsManager) statusConfig.get();
    }

    public static String asString(Object obj) {
        return (String) obj;
    }
}
