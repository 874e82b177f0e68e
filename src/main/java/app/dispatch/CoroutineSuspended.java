package app.dispatch;

/** What a coroutine block returns when it has suspended and will be resumed later. */
public enum CoroutineSuspended {
    COROUTINE_SUSPENDED
}
