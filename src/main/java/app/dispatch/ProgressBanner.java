package app.dispatch;

import android.widget.TextView;

/** Shows how many media items the composer sends. */
public class ProgressBanner {
    public final TextView view;
    public final ComposerMode mode;

    public ProgressBanner(TextView view, ComposerMode mode) {
        this.view = view;
        this.mode = mode;
    }

    public void refresh() {
        view.setText(String.valueOf(mode.items.size()));
    }
}
