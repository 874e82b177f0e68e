package app.dispatch;

/** A period with an optional timeout in milliseconds; EMPTY has none. */
public class PeriodState {
    public static final PeriodState EMPTY = new PeriodState(null);
    public final Long timeoutMs;

    public PeriodState(Long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
