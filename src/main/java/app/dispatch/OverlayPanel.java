package app.dispatch;

import android.widget.PopupWindow;

/** A panel shown over a screen. */
public class OverlayPanel extends PopupWindow {
}
