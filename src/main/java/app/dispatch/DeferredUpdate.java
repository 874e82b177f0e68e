package app.dispatch;

/** An update of one key to hand to its controller later. */
public class DeferredUpdate {
    public final UpdateController controller;
    public final Object key;
    public final Object value;

    public DeferredUpdate(UpdateController controller, Object key, Object value) {
        this.controller = controller;
        this.key = key;
        this.value = value;
    }

    public interface UpdateController {
        void applyUpdate(Object key, Object value);
    }
}
