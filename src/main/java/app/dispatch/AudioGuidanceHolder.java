package app.dispatch;

/** Audio guidance of registration; its preferences open on first use. */
public class AudioGuidanceHolder {
    public final PreferencesFactory preferencesFactory;
    public final LazyValue prefs = LazyFactory.lazy(new AudioGuidancePrefsProvider(this));

    public AudioGuidanceHolder(PreferencesFactory preferencesFactory) {
        this.preferencesFactory = preferencesFactory;
    }
}
