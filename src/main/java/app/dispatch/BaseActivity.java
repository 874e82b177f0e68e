package app.dispatch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activities: each builds its ActivityComponent before its fragments are restored, and
 * owns view models with a default factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements ViewModelOwnerProvider {
    public ActivityComponent activityComponent;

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
