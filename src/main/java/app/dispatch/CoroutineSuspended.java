package app.dispatch;

/**
 * What a suspending call returns when it will resume its continuation later instead of
 * returning its result now.
 */
public final class CoroutineSuspended {
    public static final CoroutineSuspended COROUTINE_SUSPENDED = new CoroutineSuspended();

    private CoroutineSuspended() {
    }
}
