/*
 * Holds a content view reference that is given at construction and can be reassigned.
 */
package app.dispatch;

import android.view.View;

public class ContainerTouchSource {
    public View contentView;

    public ContainerTouchSource(View contentView) {
        this.contentView = contentView;
    }
}
