package app.dispatch;

/** Runs work on the app's UI thread. */
public class SelectListHandler {
    public void post(Runnable task) {
        Utils.getMainHandler().post(task);
    }
}
