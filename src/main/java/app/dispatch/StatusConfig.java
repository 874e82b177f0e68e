package app.dispatch;

/** How status playback runs: count is how many statuses autoplay takes. */
public class StatusConfig {
    public final int count;

    public StatusConfig(int count) {
        this.count = count;
    }
}
