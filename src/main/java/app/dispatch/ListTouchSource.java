/*
 * Holds a session object and a finishing flag, both set from outside.
 */
package app.dispatch;

public class ListTouchSource {
    public Object activeSession;
    public boolean isFinishing;
}
