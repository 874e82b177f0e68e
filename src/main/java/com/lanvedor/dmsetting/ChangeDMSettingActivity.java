/*
 * Shows a single learn-more text whose tap runs ActionRunnable action 8 against this activity.
 * Before the view is set, onCreate fills the activity's fields: a lazily built DmSettingsProvider
 * over the app's AB props, the FAQ link and launch helpers, the help and ephemeral logger
 * providers, and ephemeralSetting from the intent.
 */
package com.lanvedor.dmsetting;

import android.os.Bundle;
import android.widget.TextView;

import app.dispatch.AbPropsManager;
import app.dispatch.ActionRunnable;
import app.dispatch.ActivityLauncher;
import app.dispatch.AppComponent;
import app.dispatch.BaseActivity;
import app.dispatch.DmSettingsProvider;
import app.dispatch.FaqLinkFactory;
import app.dispatch.LazyProvider;
import app.dispatch.LazyProviders;

import com.wewhatsapp.R;

/** The default disappearing-messages setting for new chats; its link tells more about it. */
public class ChangeDMSettingActivity extends BaseActivity {
    public LazyProvider dmSettingsProvider;
    public FaqLinkFactory faqLinkFactory;
    public ActivityLauncher activityLauncher;
    public LazyProvider aboutProvider;
    public LazyProvider ephemeralLoggerProvider;
    /** The setting, in seconds; 0 is off. */
    public int ephemeralSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent app = activityComponent.parentComponent;
        // DmSettingsProvider is built, and abProps read, only on the first get.
        dmSettingsProvider = LazyProviders.of(() -> new DmSettingsProvider((AbPropsManager) app.abProps.get()));
        faqLinkFactory = new FaqLinkFactory();
        activityLauncher = new ActivityLauncher();
        aboutProvider = app.helpHandler;
        ephemeralLoggerProvider = app.ephemeralLogger;
        // When the extra is absent, the setting is 0, which means off.
        ephemeralSetting = getIntent().getIntExtra("ephemeral_setting", 0);
        TextView learnMore = new TextView(this);
        learnMore.setText(R.string.learn_more);
        learnMore.setOnClickListener(v -> new ActionRunnable(this, 8).run());
        setContentView(learnMore);
    }
}
