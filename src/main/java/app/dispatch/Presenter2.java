package app.dispatch;

import android.view.View;

public final class Presenter2 {
    private Presenter2() {
    }

    /** The view of the AI voice input works on the message. */
    public static void bind(View view, MessageRef message) {
        view.setTag(message);
    }
}
