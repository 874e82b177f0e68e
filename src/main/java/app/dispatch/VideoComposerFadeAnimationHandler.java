/*
 * Callback that fades the video fragment's top and bottom control views from opaque to transparent
 * together over 300 ms, then adds an end listener tied to the fragment and starts the set. A
 * control holder or its view may be missing, and that animator slot then stays null.
 */
package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.lanvedor.mediacomposer.VideoComposerFragment;

public final class VideoComposerFadeAnimationHandler extends LambdaBase implements UnaryFunction {

    public final VideoComposerFragment fragment;

    public VideoComposerFadeAnimationHandler(VideoComposerFragment component) {
        super(1);
        this.fragment = component;
    }

    @Override
    public Object invoke(Object obj) {
        AnimatorSet animatorSet = AppUtils.newAnimatorSet();
        VideoComposerFragment composerFragment = this.fragment;
        // Two slots, top then bottom, are filled in order and handed to playTogether, so both
        // fades start at the same moment.
        Animator[] animators = new Animator[2];
        ObjectAnimator topAnimator = null;
        View view;
        ViewStubHolder topControls = composerFragment.topControls;
        if (topControls != null && (view = topControls.getView()) != null) {
            // Alpha runs from 1.0 to 0.0, so each view ends fully transparent; its visibility is
            // not changed here.
            float[] alphaValues = ViewModelProviderFactory.newFloatPair();
            alphaValues[0] = 1.0f;
            alphaValues[1] = 0.0f;
            topAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, alphaValues);
        }
        animators[0] = topAnimator;
        ObjectAnimator bottomAnimator = null;
        View view1;
        ViewStubHolder bottomControls = composerFragment.bottomControls;
        if (bottomControls != null && (view1 = bottomControls.getView()) != null) {
            float[] alphaValuesBottom = ViewModelProviderFactory.newFloatPair();
            alphaValuesBottom[0] = 1.0f;
            alphaValuesBottom[1] = 0.0f;
            bottomAnimator = ObjectAnimator.ofFloat(view1, View.ALPHA, alphaValuesBottom);
        }
        animators[1] = bottomAnimator;
        animatorSet.playTogether(ArrayUtils.toCollection(animators));
        animatorSet.setDuration(300L);
        // The listener is attached before start, so it is in place when the 300 ms run ends.
        ListenerUtils.addEndListener(animatorSet, composerFragment, 29);
        animatorSet.start();
        return UnitResult.INSTANCE;
    }
}
