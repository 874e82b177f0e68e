package app.dispatch;

/** The latest value of one flow, once it has one. */
public class FlowSlot {
}
