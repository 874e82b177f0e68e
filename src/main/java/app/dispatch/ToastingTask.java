package app.dispatch;

/** Work that ends with a short message; toastManager shows it. */
public class ToastingTask {
    public final SelectListHandler toastManager;

    public ToastingTask(SelectListHandler toastManager) {
        this.toastManager = toastManager;
    }
}
