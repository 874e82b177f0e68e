package app.dispatch;

/** The settings that the settings tabs list. */
public class SettingsRegistry {
}
