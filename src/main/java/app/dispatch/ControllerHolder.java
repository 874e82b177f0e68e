/*
 * Holds a settable Controller, null until assigned, whose one operation is reset.
 */
package app.dispatch;

public class ControllerHolder {
    public Controller controller;

    public interface Controller {
        void reset();
    }
}
