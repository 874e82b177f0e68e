package app.dispatch;

/** One of a screen's flows. */
public class FlowHolder {
}
