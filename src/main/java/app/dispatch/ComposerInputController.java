package app.dispatch;

import com.lanvedor.WaEditText;

/** The composer's text input. */
public class ComposerInputController {
    public final WaEditText entry;

    public ComposerInputController(WaEditText entry) {
        this.entry = entry;
    }

    /** Puts the draft (or nothing) into the input; keepFocus gives the input focus. */
    public void reset(CharSequence draft, boolean keepFocus) {
        entry.setText(draft == null ? "" : draft);
        if (keepFocus) {
            entry.requestFocus();
        }
    }
}
