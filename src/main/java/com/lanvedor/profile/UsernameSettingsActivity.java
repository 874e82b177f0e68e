/*
 * Builds both view models through one factory: the settings one gets a new SettingsState and the
 * app's context holder, and any other class gets a UsernameNavigationViewModel. The screen is a
 * vertical column of two text views and six buttons, each invoking a navigation callable with its
 * own code. The two texts follow a flow collected until onDestroy, and navigation events are
 * observed with the activity's lifecycle.
 */
package com.lanvedor.profile;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.profile.viewmodel.UsernameNavigationViewModel;
import com.lanvedor.profile.viewmodel.UsernameSettingsViewModel;
import com.wewhatsapp.R;

import app.dispatch.AppComponent;
import app.dispatch.BackEvent;
import app.dispatch.BaseActivity;
import app.dispatch.ConfigUtils;
import app.dispatch.Context2;
import app.dispatch.Coroutines;
import app.dispatch.Label;
import app.dispatch.SettingsState;
import app.dispatch.UsernameNavigationCallable;
import app.dispatch.ViewModelCallableAdapter;
import app.dispatch.ZeroArgFunction;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * The username settings: the username (or the account's name) with the PIN setting's text, and
 * buttons that post their navigation events; of those the screen acts on back, which leaves it.
 */
public class UsernameSettingsActivity extends BaseActivity {
    public UsernameNavigationViewModel navigation;
    public UsernameSettingsViewModel settings;
    public TextView usernameView;
    public TextView pinView;
    private Job labelJob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent app = ConfigUtils.fromContext(this);
        // ViewModelProvider keeps each instance in this activity's store, so the factory runs only
        // when that class has none yet.
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == UsernameSettingsViewModel.class) {
                    return (T) new UsernameSettingsViewModel(new SettingsState(), (Context2) app.contextHolder.get());
                }
                // Only UsernameNavigationViewModel is requested besides the settings one, so this
                // cast holds.
                return (T) new UsernameNavigationViewModel();
            }
        });
        navigation = provider.get(UsernameNavigationViewModel.class);
        settings = provider.get(UsernameSettingsViewModel.class);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        usernameView = new TextView(this);
        pinView = new TextView(this);
        layout.addView(usernameView);
        layout.addView(pinView);
        // Codes 10 to 13 go through ViewModelCallableAdapter, the next two through
        // UsernameNavigationCallable, all on the same navigation view model.
        addButton(layout, R.string.username_set, new ViewModelCallableAdapter(navigation, 10));
        addButton(layout, R.string.username_edit, new ViewModelCallableAdapter(navigation, 11));
        addButton(layout, R.string.username_pin, new ViewModelCallableAdapter(navigation, 12));
        addButton(layout, R.string.username_remove_pin, new ViewModelCallableAdapter(navigation, 13));
        addButton(layout, R.string.username_show_pin, new UsernameNavigationCallable(navigation, 5));
        addButton(layout, R.string.learn_more, new UsernameNavigationCallable(navigation, 2));
        setContentView(layout);
        // The flow is collected in settings.scope, not a lifecycle scope, so the job is kept for
        // onDestroy to cancel.
        labelJob = Coroutines.collect(settings.scope, (Flow) settings.usernameSettingsViewState.getValue(), value -> {
            Label label = (Label) value;
            usernameView.setText(label.text);
            pinView.setText(label.subtitle);
            return null;
        });
        navigation.events.observe(this, event -> {
            // BackEvent is compared by identity, so only its single instance closes the screen.
            if (event == BackEvent.INSTANCE) {
                finish();
            }
        });
    }

    private void addButton(LinearLayout layout, int text, ZeroArgFunction onClick) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> onClick.invoke());
        layout.addView(button);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly: code 0 goes to the navigation view model, and the screen
        // closes only when a BackEvent comes back through events.
        new UsernameNavigationCallable(navigation, 0).invoke();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so that no later label reaches this activity's views.
        labelJob.cancel(null);
        super.onDestroy();
    }
}
