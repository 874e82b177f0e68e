package app.dispatch;

/** Follows a live count: active while it is above 0; everActive once it has been. */
public class CallFlag {
    public boolean active;
    public boolean everActive;

    /** A flag that follows count for as long as owner lives. */
    public static CallFlag observe(LifecycleHost owner, SessionRef count) {
        CallFlag flag = new CallFlag();
        CallbackDispatcher.observe(owner, count, flag, 7);
        return flag;
    }
}
