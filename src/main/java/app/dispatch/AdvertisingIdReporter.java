package app.dispatch;

/** Reports the device's advertising id once, at start-up, when the AB prop allows it. */
public class AdvertisingIdReporter {
    public final PreferencesUtils preferences;
    public final AbPropsManager abProps;
    public final ContextHolder appContext;
    public final EventSink eventLogger = new EventSink();

    public AdvertisingIdReporter(AppComponent component) {
        preferences = (PreferencesUtils) component.preferences.get();
        abProps = (AbPropsManager) component.abProps.get();
        appContext = new ContextHolder(component.application);
    }
}
