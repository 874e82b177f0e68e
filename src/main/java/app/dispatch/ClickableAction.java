package app.dispatch;

import android.view.View;

/** What a row does on a long press and on a tap. */
public interface ClickableAction {
    boolean performLongClick();

    void dispatchClick(View view);
}
