/*
 * Callback that switches the media composer's decorations on a Boolean. True shows the decoration
 * presenter, the panel and, for a video fragment, its control overlay; false hides the same three.
 * On the hide path it also sends the editor back to page 0 when the editor's mode type is 7. The
 * composer must be a MediaComposerActivity, or the cast fails.
 */
package app.dispatch;

import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.MediaComposerFragment;
import com.lanvedor.mediacomposer.VideoComposerFragment;

public final class MediaComposerPlaybackHandler extends LambdaBase implements UnaryFunction {

    public final MediaComposerBaseActivity composer;

    public MediaComposerPlaybackHandler(MediaComposerBaseActivity activity) {
        super(1);
        composer = activity;
    }

    @Override
    public Object invoke(Object obj) {
        boolean playing = UnitResultFactory.toBoolean(obj);
        MediaComposerFragment activeFragment = composer.getActiveFragment();
        MediaComposerActivity activity = (MediaComposerActivity) composer;
        DecorationPresenter presenter = PaintUtils.getDecorationPresenter(activity);
        if (playing) {
            presenter.show();
            activity.panel.onShow();
            // The overlay is touched only when the active fragment is a video fragment; image and
            // other fragments skip this step.
            if (activeFragment instanceof VideoComposerFragment) {
                VideoComposerFragment videoFragment = (VideoComposerFragment) activeFragment;
                if (videoFragment != null) {
                    ActivityIntentHelper.show(videoFragment.controlOverlay);
                }
            }
        } else {
            presenter.hide();
            activity.panel.onHide();
            if (activeFragment instanceof VideoComposerFragment) {
                VideoComposerFragment videoFragment = (VideoComposerFragment) activeFragment;
                if (videoFragment != null) {
                    ActivityIntentHelper.hide(videoFragment.controlOverlay);
                }
            }
            // The page reset runs only when hiding, after the overlay is hidden, and only for mode
            // type 7.
            if (ModeUtils.getModeType(composer.getEditor().mode) == 7) {
                composer.getEditor().setPage(0);
            }
        }
        return UnitResult.INSTANCE;
    }
}
