package app.dispatch;

/** The tooltip of key and its status (ReportState ACTIVE, CANCELLED or FINISHED). */
public class CallTooltipState {
    public final Integer status;
    public final Object key;

    public CallTooltipState(Integer status, Object key) {
        this.status = status;
        this.key = key;
    }
}
