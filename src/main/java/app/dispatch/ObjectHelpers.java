package app.dispatch;

public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** Wakes the threads that wait on the target for a result. */
    public static void notifyTarget(Object target) {
        synchronized (target) {
            target.notifyAll();
        }
    }
}
