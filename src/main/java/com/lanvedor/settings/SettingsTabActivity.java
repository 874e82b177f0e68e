/*
 * Holds one settings registry, supplied through a provider made from SettingsRegistry's
 * constructor.
 */
package com.lanvedor.settings;

import app.dispatch.BaseActivity;
import app.dispatch.LazyProvider;
import app.dispatch.LazyProviders;
import app.dispatch.SettingsRegistry;

/** The settings screen with tabs. */
public class SettingsTabActivity extends BaseActivity {
    public final LazyProvider settingsRegistry = LazyProviders.of(SettingsRegistry::new);
}
