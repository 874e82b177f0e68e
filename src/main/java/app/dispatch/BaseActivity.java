package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activities: each builds its ActivityComponent before its fragments are restored, and
 * owns view models with a default factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements ViewModelOwnerProvider, LifecycleHost {
    public ActivityComponent activityComponent;
    public SelectListHandler selectListHandler;
    // The main thread's handler and the activity as a context.
    public final HandlerWrapper handler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final Context context = this;
    public final ActivityState stateHolder = new ActivityState(this);
    /** The AB props. */
    public Config config;
    public AccountInfo accountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityComponent = new ActivityComponent(ConfigUtils.fromContext(this), this);
        selectListHandler = (SelectListHandler) activityComponent.parentComponent.selectListHandler.get();
        config = (Config) activityComponent.parentComponent.abProps.get();
        accountInfo = (AccountInfo) activityComponent.parentComponent.accountInfo.get();
        super.onCreate(savedInstanceState);
    }

    @Override
    public OwnerStore getDefaultViewModelProviderFactory() {
        return OwnerStore.of(super.getDefaultViewModelProviderFactory());
    }
}
