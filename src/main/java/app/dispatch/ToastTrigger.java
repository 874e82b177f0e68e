package app.dispatch;

/** Work that ends with a short message, as a ToastingTask. */
public class ToastTrigger extends ToastingTask {
    public ToastTrigger(SelectListHandler toastManager) {
        super(toastManager);
    }
}
