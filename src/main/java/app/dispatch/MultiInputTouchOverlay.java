/*
 * Keeps the host it overlays and moves keyboard focus to whichever input it is asked to focus.
 */
package app.dispatch;

import com.lanvedor.WaEditText;

/** An overlay over several text inputs. */
public class MultiInputTouchOverlay {
    public final TouchOverlayHost host;

    public MultiInputTouchOverlay(TouchOverlayHost host) {
        this.host = host;
    }

    public void focusInput(WaEditText input) {
        input.requestFocus();
    }
}
