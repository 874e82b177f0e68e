/*
 * A single callback that gets the view that was clicked.
 */
package app.dispatch;

import android.view.View;

public interface ClickHandler {
    void onClick(View view);
}
