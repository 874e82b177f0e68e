package shared;

import android.text.method.LinkMovementMethod;

import app.dispatch.Config;

import com.lanvedor.FAQTextView;

public final class FaqTextHelper {
    private FaqTextHelper() {
    }

    /** Makes the links in the view's text work when tapped. */
    public static void apply(FAQTextView view, Config config) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
