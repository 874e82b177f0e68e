package app.dispatch;

/** Gets each new statuses snapshot. */
public interface UpdateListener {
    void onUpdate(StatusSnapshot snapshot);
}
