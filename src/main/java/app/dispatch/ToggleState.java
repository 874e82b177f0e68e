package app.dispatch;

/** A toggle: whether it is on and whether it can be changed. */
public class ToggleState {
    public final boolean checked;
    public final boolean enabled;

    public ToggleState(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }
}
