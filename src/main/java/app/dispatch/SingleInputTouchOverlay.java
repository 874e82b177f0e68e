package app.dispatch;

import com.lanvedor.WaEditText;

/** An overlay over one text input: a touch on the text focuses the input. */
public class SingleInputTouchOverlay {
    public final WaEditText input;

    public SingleInputTouchOverlay(WaEditText input) {
        this.input = input;
    }

    public void onInputTouched() {
        input.requestFocus();
    }
}
