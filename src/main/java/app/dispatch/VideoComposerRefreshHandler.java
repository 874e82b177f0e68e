/*
 * Callback that ignores its argument, resets the video fragment's trim and then updates its
 * controls, so the controls show the reset trim.
 */
package app.dispatch;

import com.lanvedor.mediacomposer.VideoComposerFragment;

public final class VideoComposerRefreshHandler extends LambdaBase implements UnaryFunction {

    public final VideoComposerFragment fragment;

    public VideoComposerRefreshHandler(VideoComposerFragment component) {
        super(1);
        this.fragment = component;
    }

    @Override
    public Object invoke(Object obj) {
        VideoComposerFragment.resetTrim(this.fragment);
        this.fragment.updateControls();
        return UnitResult.INSTANCE;
    }
}
