package app.dispatch;

/** A tooltip: its text, the event that shows it and the event that takes it away. */
public class CallTooltipValue {
    public final Object key;
    public final int textRes;
    public final int showOn;
    public final int dismissOn;

    public CallTooltipValue(Object key, int textRes, int showOn, int dismissOn) {
        this.key = key;
        this.textRes = textRes;
        this.showOn = showOn;
        this.dismissOn = dismissOn;
    }

    public boolean shouldShow(android.content.Context context, CallTooltipEvent event) {
        return event.type == showOn;
    }

    public boolean shouldDismiss(android.content.Context context, CallTooltipEvent event) {
        return event.type == dismissOn;
    }
}
