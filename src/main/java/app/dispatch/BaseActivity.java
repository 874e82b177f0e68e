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
public abstract class BaseActivity extends AppCompatActivity implements ViewModelOwnerProvider {
    public ActivityComponent activityComponent;
    // The main thread's handler, the toasts of the screen, and the activity as a context.
    public final HandlerWrapper handler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final SelectListHandler messageHandler = new SelectListHandler(this);
    public final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityComponent = new ActivityComponent(ConfigUtils.fromContext(this), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public OwnerStore getDefaultViewModelProviderFactory() {
        return OwnerStore.of(super.getDefaultViewModelProviderFactory());
    }
}
