package app.dispatch;

/** Work that ends with a short message; toastManager shows it. */
public class ToastTrigger {
    public final SelectListHandler toastManager;

    public ToastTrigger(SelectListHandler toastManager) {
        this.toastManager = toastManager;
    }
}
