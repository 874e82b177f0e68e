package app.dispatch;

import com.lanvedor.mediacomposer.MediaComposerActivity;

public final class PaintUtils {
    private PaintUtils() {
    }

    public static DecorationPresenter getDecorationPresenter(MediaComposerActivity activity) {
        return activity.decorationPresenter;
    }
}
