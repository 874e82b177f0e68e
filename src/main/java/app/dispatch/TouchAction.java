package app.dispatch;

/** What a touch on a view asks for. */
public class TouchAction {
    public final int id;

    public TouchAction(int id) {
        this.id = id;
    }
}
