package app.dispatch;

/** Keeps the item that the home's long press is on. */
public class HomeLongPressHandler {
    public Object target;

    public void handle(Object target) {
        this.target = target;
    }
}
