/*
 * A SessionRef that exposes setValue and postValue unchanged and reads its value through
 * current().
 */
package app.dispatch;

/** Live data that its owner sets. */
public class LiveState extends SessionRef {
    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }

    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }

    public Object current() {
        return getValue();
    }
}
