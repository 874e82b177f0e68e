/*
 * Callback that moves the sticker fragment's circular progress indicator to a numeric value and
 * animates the change. The indicator comes from a lazy holder and may be null, in which case
 * nothing is updated.
 */
package app.dispatch;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanvedor.mediacomposer.StickerComposerFragment;

public final class StickerComposerProgressHandler extends LambdaBase implements UnaryFunction {

    public final StickerComposerFragment fragment;

    public StickerComposerProgressHandler(StickerComposerFragment component) {
        super(1);
        this.fragment = component;
    }

    @Override
    public Object invoke(Object obj) {
        Number number = (Number) obj;
        // The Number is converted to int by ContextHelper.toInt before it is applied.
        int progress = ContextHelper.toInt(number);
        CircularProgressIndicator indicator = (CircularProgressIndicator) this.fragment.progressIndicator.getValue();
        if (indicator != null) {
            indicator.setProgressCompat(progress, true);
        }
        return UnitResult.INSTANCE;
    }
}
