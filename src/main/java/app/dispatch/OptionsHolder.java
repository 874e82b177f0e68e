package app.dispatch;

import java.util.List;

/** The effect options offered, in order. */
public class OptionsHolder {
    public final List options;

    public OptionsHolder(List options) {
        this.options = options;
    }
}
