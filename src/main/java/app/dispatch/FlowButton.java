package app.dispatch;

/** A button of an interactive message; params is its JSON. */
public class FlowButton {
    public final String params;

    public FlowButton(String params) {
        this.params = params;
    }
}
