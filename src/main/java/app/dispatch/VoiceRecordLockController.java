/*
 * Drives a press-and-hold voice recording control. It moves and scales the mic button and slides
 * the slide-to-cancel label. When the side lock is enabled, it also builds and drives a lock view
 * inside an overlay container. Each touch move goes through onMove, which sorts the drag into
 * sideways (cancel) or upward (lock) using a slop of 1.5 times the system touch slop, then reports
 * progress to the TouchListener stored in listener. updateState applies the requests raised in
 * pendingShow and pendingHide; a hide sets isDismissed, after which onMove does nothing and
 * tryRelease returns false. reset and tryRelease end a session, with or without animation, and all
 * of them share the main-thread handler, the spring controller and the mic view.
 */
package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wewhatsapp.R;

public class VoiceRecordLockController {
    public final Activity activity;
    public final SessionCallback callbacks;
    public final PreferencesUtils conversationManager;
    public final LocaleProvider localeProvider;
    /**
     * Also handed to the lock view. The values 1 and 2 select the wide label padding of 88 dp and
     * the -36.15 dp mic offset; any other value gives 32 dp and 17.09 dp.
     */
    public final int lockColor;
    public final ViewFinder containerViewProvider;
    public final ImageView micImageView;
    public final TextView slideToCancelTextView;
    public final View chatContainerView;
    public final View lockHintView;
    public final View lockPlaceholderView;
    public final View lockTargetView;
    public final View rightContainerHolder;
    public final View sideLockView;
    public final boolean sidelockEnabled;
    /**
     * Set to 1.5 times the scaled system slop, so a system slop of 16 px gives 24 px. Both drag
     * directions must pass it before they count, and it is subtracted again from the offsets so
     * motion starts at 0.
     */
    public final float touchSlop;
    /**
     * Resting horizontal mic offset in pixels. Every use multiplies it by signFor of the layout
     * direction, so it flips side between LTR and RTL.
     */
    public final float x;
    public final AnimationController animationController;
    public AnimatorSet animatorSet;
    public TouchListener listener;
    public VoiceRecordLockView lockView;
    /**
     * Filled in the constructor only when the feature flag check fails. Otherwise updateState
     * fetches it on the first show with the side lock enabled.
     */
    public ViewGroup overlayContainer;
    /**
     * Set outside this code and consumed by updateState, which clears each flag before acting on
     * it so a request is applied once.
     */
    public boolean pendingShow = false;
    public boolean pendingHide = false;
    /**
     * Set by the hide branch of updateState. It is cleared again only by a show with the side lock
     * enabled.
     */
    public boolean isDismissed;
    public boolean isSwipingSideways;
    /**
     * Once true, the next move cannot count as sideways. An upward drag therefore cannot turn into
     * a cancel until it drops back within the slop.
     */
    public boolean isSwipingUp;
    public boolean isLocked = false;
    /**
     * onMove measures both deltas from this point and startY.
     */
    public float startX;
    public float startY;
    /**
     * Resting vertical mic translation, 23.5 dp in pixels. The lock drag raises the mic from here
     * by at most the lock height.
     */
    public final float y;
    public final float maxSwipeDistance;
    /**
     * elapsedRealtime of the last show. onMove ignores sideways offsets until 160 ms after it.
     */
    public long showTimestamp = 0;
    public final Handler handler = Utils.getMainHandler();
    /**
     * Posted by updateState on show. onMove removes it when it shows the lock itself, so a
     * still-queued post no longer runs after that.
     */
    public final Runnable lockViewRunnable = new ViewActionRunnable(this, 11);
    public final TouchSource touchSourceWrapper;

    /**
     * All views are taken at construction and kept for the controller's life. Only
     * overlayContainer, lockView, listener and the state flags change afterwards.
     */
    public VoiceRecordLockController(
            Activity activity, View rootView, View chatContainerView,
            View lockHintView, View lockPlaceholderView, View rightContainerHolder,
            View sideLockView, View lockTargetView, ImageView micImageView,
            TextView slideToCancelTextView, SessionCallback callbacks, ContextHolder contextHolder,
            PreferencesUtils conversationManager, LocaleProvider localeProvider, Config config,
            TouchSource touchSourceWrapper, ViewFinder containerViewProvider, float maxSwipeDistance,
            int lockColor, boolean sidelockEnabled) {

        this.lockColor = lockColor;
        this.activity = activity;
        this.callbacks = callbacks;
        this.localeProvider = localeProvider;
        this.conversationManager = conversationManager;
        this.containerViewProvider = containerViewProvider;

        // With the flag on, the overlay lookup is deferred to updateState, which fetches and
        // caches it the first time a side-lock session starts.
        if (!FeatureFlagChecker.isEnabled(FeatureFlag.VOICE_LOCK, config, 12039)) {
            this.overlayContainer = (ViewGroup) containerViewProvider.getRootView();
        }

        this.micImageView = micImageView;
        this.slideToCancelTextView = slideToCancelTextView;

        // Example: at density 2.0 the wide mode gives 88 dp, or 176 px, and the other modes give
        // 64 px.
        boolean rotateLockView = lockColor == 1 || lockColor == 2;
        float paddingDp = rotateLockView ? 88.0f : 32.0f;

        int paddingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, paddingDp, PaintUtils.getDisplayMetrics(contextHolder.context));

        // The extra padding goes on the left in RTL and on the right in LTR. The other three sides
        // keep their current padding.
        slideToCancelTextView.setPadding(
                AbProviderHolder.isRtl(localeProvider) ? paddingPx : slideToCancelTextView.getPaddingLeft(),
                slideToCancelTextView.getPaddingTop(),
                !AbProviderHolder.isRtl(localeProvider) ? paddingPx : slideToCancelTextView.getPaddingRight(),
                slideToCancelTextView.getPaddingBottom()
        );

        // The label is tinted with the menu icon tint color, resolved once here.
        ColorStateList solidColor = ColorStateList.valueOf(ColorResolver.resolveColor(slideToCancelTextView.getContext(), R.color.menu_icon_tint));
        ViewTintHelper.applyTint(solidColor, slideToCancelTextView);

        this.chatContainerView = chatContainerView;
        this.lockHintView = lockHintView;
        this.lockPlaceholderView = lockPlaceholderView;
        this.rightContainerHolder = rightContainerHolder;
        this.sideLockView = sideLockView;
        this.lockTargetView = lockTargetView;
        this.sidelockEnabled = sidelockEnabled;
        this.maxSwipeDistance = maxSwipeDistance;
        this.touchSourceWrapper = touchSourceWrapper;

        final float xOffset;

        // In the two wide modes, the mic's left and right margins are also zeroed while its top
        // and bottom margins are kept.
        micImageView.setPadding(0, 0, 0, 0);
        if (rotateLockView) {
            ViewGroup.MarginLayoutParams marginLayoutParams = AbProviderHolder.getMarginParams(micImageView);
            marginLayoutParams.setMargins(0, marginLayoutParams.topMargin, 0, marginLayoutParams.bottomMargin);
            micImageView.setLayoutParams(marginLayoutParams);
            xOffset = -36.15f;
        } else {
            xOffset = 17.09f;
        }

        // Example: at density 2.0, 17.09 dp becomes 34.18 px and 23.5 dp becomes 47 px.
        this.x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, xOffset, PaintUtils.getDisplayMetrics(contextHolder.context));
        this.y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23.5f, PaintUtils.getDisplayMetrics(contextHolder.context));

        rootView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(rootView, slideToCancelTextView, this, 3));

        // The back arrow sits at the start of the text: on the left in LTR, or on the right using
        // the RTL-aware drawable.
        if (!AbProviderHolder.isRtl(localeProvider)) {
            slideToCancelTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_back_ios_new, 0, 0, 0);
        } else {
            slideToCancelTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, RtlDrawableHelper.getRtlDrawable(activity, localeProvider, R.drawable.ic_arrow_back_ios_new), null);
        }

        int scaledTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        this.touchSlop = scaledTouchSlop * 1.5f;

        final AnimationControllerFactory animationControllerFactory = AnimationControllerFactory.getInstance();
        this.animationController = animationControllerFactory.createController();
        // This spring drives the mic's appear and disappear. updateState animates it to 1 and
        // reset animates it to 0, with pendingActions queued alongside.
        SpringConfig springConfig = new SpringConfig();
        springConfig.tension = 440.0;
        springConfig.friction = 21.0;

        this.animationController.springConfig = springConfig;

        micImageView.setBackgroundResource(R.drawable.input_circle_large);
    }

    /**
     * Called with each touch move. Upward drags (side lock only) set lock progress and raise and
     * shrink the mic. Sideways drags report cancel progress and move the mic and label with the
     * finger. Any other move puts the mic back at its resting x and calls onRelease.
     */
    public void onMove(MotionEvent ev, int width, boolean fromUser) {
        if (!this.isDismissed) {
            boolean swipingSideways;
            float dy = ev.getY() - this.startY;
            float x = ev.getX() - this.startX;
            boolean pastSlop = false;
            // Sideways is re-judged on every move from the horizontal distance alone, unless an
            // upward drag is already under way.
            if (this.isSwipingUp) {
                swipingSideways = false;
            } else {
                swipingSideways = Math.abs(x) > this.touchSlop;
            }
            this.isSwipingSideways = swipingSideways;
            if (this.sidelockEnabled) {
                // Upward movement counts only when the drag is not sideways and has passed the
                // slop in either vertical direction. Only negative dy (finger moving up) then sets
                // isSwipingUp.
                if (!this.isSwipingSideways && Math.abs(dy) > this.touchSlop) {
                    pastSlop = true;
                }
                boolean swipingUp = pastSlop && dy < 0.0f;
                this.isSwipingUp = swipingUp;
                if (swipingUp && this.lockView != null) {
                    float percentLocked;
                    // When the lock view is not yet animating, the queued runnable is dropped and
                    // the lock is shown right away with no delay.
                    if (!this.lockView.isAnimating) {
                        this.handler.removeCallbacks(this.lockViewRunnable);
                        VoiceRecordLockView.showLock(this.lockView, null, 0L);
                    }
                    // Worked example: slop 24 and dy -100 give result -76. With lockHeightBase 200
                    // and shackleWidth 60, lockHeight is 140. The percentage is 76 / (0.85 × 140 =
                    // 119), about 0.64, so the mic scales to 0.36.
                    float result = dy + this.touchSlop;
                    VoiceRecordLockView voiceRecordLockView = this.lockView;
                    float lockHeight = voiceRecordLockView.lockHeightBase - voiceRecordLockView.shackleWidth;
                    if (result >= 0.0f) {
                        percentLocked = 0.0f;
                    } else {
                        percentLocked = Math.abs(result) / (0.85f * lockHeight);
                    }
                    voiceRecordLockView.setPercentageLocked(percentLocked);
                    float baseY = this.y;
                    // The mic follows the finger up from y but is clamped to at most lockHeight
                    // above its rest. At 0.85 of that distance the percentage already reaches 1.
                    float translationY = Math.max(result + baseY, baseY - lockHeight);
                    this.micImageView.setTranslationY(translationY);
                    // Queued spring actions are dropped while the finger drives the mic directly.
                    this.animationController.pendingActions.clear();
                    float newScaleFraction = Math.max(0.0f, 1.0f - percentLocked);
                    this.micImageView.setScaleX(newScaleFraction);
                    this.micImageView.setScaleY(newScaleFraction);
                    // Both callbacks are made on every move that stays past their threshold, not
                    // just on crossing it. In the example above, 0.64 gives onLockHint only; a
                    // result of -119 or lower also gives onLockComplete.
                    if (percentLocked >= 0.15f) {
                        TouchListener touchListener = this.listener;
                        if (touchListener != null) {
                            touchListener.onLockHint();
                        }
                        if (percentLocked >= 1.0f && touchListener != null) {
                            touchListener.onLockComplete(fromUser);
                        }
                    }
                } else {
                    // With no upward drag, lock progress returns to 0 and the mic returns to its
                    // resting y at full scale.
                    VoiceRecordLockView voiceRecordLockView2 = this.lockView;
                    if (voiceRecordLockView2 != null) {
                        voiceRecordLockView2.setPercentageLocked(0.0f);
                    }
                    this.micImageView.setTranslationY(this.y);
                    this.micImageView.setScaleX(1.0f);
                    this.micImageView.setScaleY(1.0f);
                }
            }
            if (this.isSwipingSideways) {
                // Worked example: width 1080 and maxSwipeDistance 300 give a divisor of 600. A dx
                // of -420 gives 0.7 and a cancel. A dx of -180 gives 0.3, so progress is 1.1 - 0.6
                // = 0.5 plus a lock hint. A dx of 60 or less in size gives 0.1 and full progress
                // of 1.0.
                float curved = Math.abs(x / Math.min((float) width, this.maxSwipeDistance * 2.0f));
                if (curved > 0.65f) {
                    TouchListener touchListener = this.listener;
                    if (touchListener != null) {
                        // Execution continues after the cancel call, so the mic and label still
                        // follow the finger on this move.
                        touchListener.onSlideCancel(false, fromUser, true, true);
                    }
                } else {
                    if (curved > 0.1f) {
                        {
                            TouchListener progressListener = this.listener;
                            if (progressListener != null) {
                                progressListener.onSlideProgress(Math.max(0.0f, 1.1f - (curved * 2.0f)));
                            }
                        }
                        final TouchListener hintListener = this.listener;
                        if (hintListener != null) {
                            hintListener.onLockHint();
                        }
                    } else {
                        final TouchListener progressListener = this.listener;
                        if (progressListener != null) {
                            progressListener.onSlideProgress(1.0f);
                        }
                    }
                }
                // A non-zero type means a list source, which needs an active session and must not
                // be finishing. Type 0 means a container source, which needs its content view.
                // Otherwise the move ends here without moving any view.
                TouchSourceWrapper wrapper = (TouchSourceWrapper) this.touchSourceWrapper;
                if (wrapper.type != 0) {
                    ListTouchSource listTouchSource = (ListTouchSource) wrapper.source;
                    if (listTouchSource.activeSession == null || listTouchSource.isFinishing) {
                        return;
                    }
                } else if (((ContainerTouchSource) wrapper.source).contentView == null) {
                    return;
                }
                // Sideways drags are ignored until the mic has been shown for a short while
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // Example: a show at 1000 ms ignores a move at 1150 ms, while one at 1161 ms goes
                // through.
                if (this.showTimestamp + 160L >= elapsedRealtime) {
                    return;
                }
                boolean layoutRtl = AbProviderHolder.isRtl(this.localeProvider);
                // In LTR only leftward (negative) movement survives and rightward is clamped to 0,
                // with the reverse in RTL. The slop is taken off so the offset begins at 0 where
                // the drag became sideways.
                if (!layoutRtl) {
                    // Example in LTR with slop 24: dx -100 becomes -76, and dx +30 becomes 0.
                    if (!(x >= 0.0f)) {
                        x += this.touchSlop;
                    } else {
                        x = 0.0f;
                    }
                } else {
                    if (!(x <= 0.0f)) {
                        x -= this.touchSlop;
                    } else {
                        x = 0.0f;
                    }
                }
                final TouchListener moveListener = this.listener;
                if (moveListener != null) {
                    // The listener receives the clamped offset, not the raw delta.
                    moveListener.onSlideMove(x, layoutRtl);
                }
                if (this.sidelockEnabled) {
                    VoiceRecordLockView voiceRecordLockView3 = this.lockView;
                    // The lock view is pushed down and faded only while its isAnimating flag is
                    // set. The pixel offset's size feeds computeAlphaFactor, and the drop is
                    // capped at one lock height.
                    if (voiceRecordLockView3 != null && voiceRecordLockView3.isAnimating) {
                        // Push the lock view down and fade it out while sliding to cancel
                        float lockHeight = ViewModelProviderFactory.getLockHeight(voiceRecordLockView3);
                        float percentSwiped = Math.abs(x);
                        voiceRecordLockView3.setTranslationY(Math.min(lockHeight, ColorStateListFactory.computeAlphaFactor(this.lockView, percentSwiped) * ViewModelProviderFactory.getLockHeight(this.lockView) * 1.15f));
                        View fadingView = this.lockView;
                        fadingView.setAlpha(Math.max(0.0f, 1.0f - ColorStateListFactory.computeAlphaFactor(fadingView, percentSwiped)));
                    }
                }
                // The mic's x is its resting offset plus the clamped drag offset, so with offset 0
                // it sits exactly at rest.
                this.micImageView.setTranslationX(this.x * PiiLoggerImpl.signFor(AbProviderHolder.isRtl(this.localeProvider) ? 1 : 0) + x);
                // A zero-length TranslateAnimation that fills before and after holds the label's
                // drawing at offset x without touching layout. Clearing first makes it replace the
                // previous move's animation.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, x, Animation.ABSOLUTE, x, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                translateAnimation.setDuration(0);
                translateAnimation.setFillBefore(true);
                translateAnimation.setFillAfter(true);
                this.slideToCancelTextView.clearAnimation();
                this.slideToCancelTextView.startAnimation(translateAnimation);
                return;
            }
            // Reached for every move that is not sideways, including upward ones. The mic's x
            // returns to rest, and onRelease is called each time.
            this.micImageView.setTranslationX(this.x * PiiLoggerImpl.signFor(AbProviderHolder.isRtl(this.localeProvider) ? 1 : 0));
            final TouchListener releaseListener = this.listener;
            if (releaseListener != null) {
                releaseListener.onRelease();
            }
        }
    }

    /**
     * Ends a session. With the side lock enabled, the lock view is reset and its container hidden.
     * The mic then springs away when animate is set and the spring is not at 0; otherwise it is
     * hidden at once.
     */
    public void reset(boolean animate) {
        if (this.sidelockEnabled) {
            VoiceRecordLockView voiceRecordLockView = this.lockView;
            if (voiceRecordLockView != null) {
                voiceRecordLockView.reset();
            }
            this.containerViewProvider.hide(View.GONE);
        }
        AnimationController animationController = this.animationController;
        animationController.pendingActions.clear();
        if (animationController.scale.value != 0.0 && animate) {
            // On the animated path, the current x is handed to a queued action and onReset is not
            // called here.
            animationController.pendingActions.add(new TranslationAction(this, (int) this.micImageView.getTranslationX()));
            animationController.animateTo(0.0d);
        } else {
            // The snap path still sets the spring target to 0 so later shows start from there. The
            // mic is hidden at scale 0, and onReset is called directly.
            animationController.animateTo(0.0d);
            this.micImageView.setVisibility(View.INVISIBLE);
            this.micImageView.setScaleX(0.0f);
            this.micImageView.setScaleY(0.0f);
            final TouchListener touchListener = this.listener;
            if (touchListener != null) {
                touchListener.onReset();
            }
        }
        // The lock target is set to GONE and then given a 160 ms fade from 1 to 0.
        this.lockTargetView.setVisibility(View.GONE);
        final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(160);
        this.lockTargetView.startAnimation(alphaAnimation);
    }

    /**
     * Returns true only when it hands the release to onSlideCancel, which happens whenever no
     * upward drag is active. It returns false when dismissed, and false when an upward drag is
     * active, in which case it returns the mic to rest over 200 ms.
     */
    public boolean tryRelease(boolean shouldSend, boolean fromUser, boolean withFeedback) {
        if (this.isDismissed) {
            return false;
        }
        if (!this.isSwipingUp) {
            TouchListener touchListener = this.listener;
            if (touchListener != null) {
                touchListener.onSlideCancel(shouldSend, fromUser, withFeedback, false);
            }
            return true;
        }
        // The listener is cleared before cancel, so stopping a running animation does not reach
        // the previous listener. Only the new ViewAnimatorListener sees this animation end.
        this.micImageView.animate().setListener(null).cancel();
        this.micImageView.animate().setDuration(200).scaleX(0.5f).scaleY(0.5f).translationY(this.y).setListener(new ViewAnimatorListener(this, shouldSend, fromUser));
        return false;
    }

    /**
     * A zero-offset held animation draws the label back at its layout position, undoing the offset
     * set by onMove.
     */
    public void resetTextTranslation() {
        final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        translateAnimation.setDuration(0);
        translateAnimation.setFillBefore(true);
        translateAnimation.setFillAfter(true);
        this.slideToCancelTextView.startAnimation(translateAnimation);
    }

    /**
     * The hint goes GONE right away. The posted action runs on a later pass of the view's message
     * queue.
     */
    public void hideHintView() {
        View view = this.lockHintView;
        view.post(new ViewActionRunnable(this, 9));
        view.setVisibility(View.GONE);
    }

    /**
     * Both flags are checked in one call, show first. If both are set, the session is shown and
     * then hidden at once, leaving isDismissed true.
     */
    public static void updateState(final VoiceRecordLockController voiceRecordLockController) {
        if (voiceRecordLockController.pendingShow) {
            long j = SystemClock.elapsedRealtime();
            voiceRecordLockController.pendingShow = false;
            ImageView imageView = voiceRecordLockController.micImageView;
            // The mic starts at its resting offsets and half scale, then springs to 1 with a
            // ProgressListener queued on the spring.
            imageView.setVisibility(View.VISIBLE);
            imageView.setTranslationX(voiceRecordLockController.x * PiiLoggerImpl.signFor(AbProviderHolder.isRtl(voiceRecordLockController.localeProvider) ? 1 : 0));
            imageView.setTranslationY(voiceRecordLockController.y);
            imageView.setScaleX(0.5f);
            imageView.setScaleY(0.5f);
            imageView.requestFocus();
            AnimationController animationController = voiceRecordLockController.animationController;
            animationController.pendingActions.clear();
            animationController.pendingActions.add(new ProgressListener(voiceRecordLockController, 0));
            animationController.animateTo(1.0d);
            View view = voiceRecordLockController.lockPlaceholderView;
            // Each view's running animation is cleared before it is hidden with GONE.
            view.clearAnimation();
            view.setVisibility(View.GONE);
            View view2 = voiceRecordLockController.rightContainerHolder;
            view2.clearAnimation();
            view2.setVisibility(View.GONE);
            View view3 = voiceRecordLockController.sideLockView;
            view3.clearAnimation();
            view3.setVisibility(View.GONE);
            voiceRecordLockController.chatContainerView.setVisibility(View.VISIBLE);
            View view4 = voiceRecordLockController.lockHintView;
            view4.setVisibility(View.VISIBLE);
            view4.post(new ViewActionRunnable(voiceRecordLockController, 7));
            View view5 = voiceRecordLockController.lockTargetView;
            view5.setVisibility(View.VISIBLE);
            view5.setClickable(true);
            view5.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            // The lock target slides in over 160 ms from one of its own widths toward the end
            // side: from the right in LTR, or from the left in RTL (fromX -1).
            float f = AbProviderHolder.isRtl(voiceRecordLockController.localeProvider) ? -1.0f : 1.0f;
            Animation animationSet = new TranslateAnimation(Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animationSet.setDuration(160);
            view5.startAnimation(animationSet);
            voiceRecordLockController.isSwipingSideways = false;
            // Starts the 160 ms window in which onMove ignores sideways offsets.
            voiceRecordLockController.showTimestamp = j;
            if (voiceRecordLockController.sidelockEnabled) {
                ViewGroup contentRoot;
                // The overlay is fetched once and cached, then shown and raised above its siblings
                // on every show.
                if (voiceRecordLockController.overlayContainer != null) {
                    contentRoot = voiceRecordLockController.overlayContainer;
                } else {
                    contentRoot = (ViewGroup) voiceRecordLockController.containerViewProvider.getRootView();
                    voiceRecordLockController.overlayContainer = contentRoot;
                }
                contentRoot.setVisibility(View.VISIBLE);
                voiceRecordLockController.overlayContainer.bringToFront();
                // The lock view is built once, on the first side-lock show, and reused across
                // later sessions.
                if (voiceRecordLockController.lockView == null) {
                    Activity activity = voiceRecordLockController.activity;
                    int i = voiceRecordLockController.lockColor;
                    VoiceRecordLockView voiceRecordLockView = new VoiceRecordLockView(activity, null, 0);
                    VoiceRecordLockView voiceRecordLockView2 = voiceRecordLockView;
                    // The initialized flag makes sure generatedComponent runs only once for this
                    // instance.
                    if (!voiceRecordLockView2.initialized) {
                        voiceRecordLockView2.initialized = true;
                        voiceRecordLockView.generatedComponent();
                    }
                    voiceRecordLockView.shouldAnimate = false;
                    voiceRecordLockView.lockColor = i;
                    voiceRecordLockView.localeProvider = voiceRecordLockController.localeProvider;
                    voiceRecordLockView.shackleWidth = voiceRecordLockView.getResources().getDimensionPixelSize(R.dimen.voice_lock_width);
                    voiceRecordLockView.lockHeightBase = voiceRecordLockView.getResources().getDimensionPixelSize(R.dimen.voice_lock_height);
                    voiceRecordLockView.shackleStroke = voiceRecordLockView.getResources().getDimensionPixelSize(R.dimen.voice_lock_shackle_stroke);
                    voiceRecordLockView.hintPadding = voiceRecordLockView.getResources().getDimensionPixelSize(R.dimen.voice_lock_hint_padding);
                    voiceRecordLockView.bodyPadding = voiceRecordLockView.getResources().getDimensionPixelSize(R.dimen.voice_lock_body_padding);
                    // Integer halving, so an odd width such as 61 gives 30.
                    voiceRecordLockView.lockCenterX = voiceRecordLockView.shackleWidth / 2;
                    int shackleFill = ViewHelpers.getThemeColorFromContext(voiceRecordLockView.getContext(), voiceRecordLockView.getContext(), R.attr.voiceLockShackleColor, R.color.voice_lock_shackle);
                    voiceRecordLockView.shackleColor = shackleFill;
                    int strokeColor = ViewHelpers.getThemeColorFromContext(voiceRecordLockView.getContext(), voiceRecordLockView.getContext(), R.attr.voiceLockBodyColor, R.color.voice_lock_body);
                    voiceRecordLockView.bodyColor = strokeColor;
                    int arrowColor = ViewHelpers.getThemeColorFromContext(voiceRecordLockView.getContext(), voiceRecordLockView.getContext(), R.attr.voiceLockArrowColor, R.color.voice_lock_arrow);
                    voiceRecordLockView.arrowColor = arrowColor;
                    voiceRecordLockView.strokeWidth = AppUtils.getDefaultDimension();
                    int rippleColor = ViewHelpers.getThemeColorFromContext(voiceRecordLockView.getContext(), voiceRecordLockView.getContext(), R.attr.voiceLockRippleColor, R.color.voice_lock_ripple);
                    // The shackle paint takes the ripple color. The stroke paint takes the stroke
                    // color, is set to stroke style, and uses the shackle stroke dimension as its
                    // width.
                    Paint shacklePaint = ViewModelProviderFactory.createPaint(1);
                    voiceRecordLockView.shacklePaint = shacklePaint;
                    ViewModelProviderFactory.setPaintStyle(shacklePaint);
                    voiceRecordLockView.shacklePaint.setColor(rippleColor);
                    voiceRecordLockView.bodyStrokeWidth = AppUtils.getDefaultDimension();
                    int bodyColor = ViewHelpers.getThemeColorFromContext(voiceRecordLockView.getContext(), voiceRecordLockView.getContext(), R.attr.voiceLockStrokeColor, R.color.voice_lock_stroke);
                    Paint strokePaint = ViewModelProviderFactory.createPaint(1);
                    voiceRecordLockView.strokePaint = strokePaint;
                    strokePaint.setColor(bodyColor);
                    ViewModelProviderFactory.setStrokeStyle(voiceRecordLockView.strokePaint);
                    voiceRecordLockView.strokePaint.setStrokeWidth(voiceRecordLockView.shackleStroke);
                    voiceRecordLockView.bodyPaint = ViewModelProviderFactory.createPaint(1);
                    // The body and arrow bitmaps are drawn with filtering. The arrow is recolored
                    // to arrowColor through SRC_IN, which keeps the bitmap's alpha.
                    voiceRecordLockView.bodyPaint.setFilterBitmap(true);
                    voiceRecordLockView.arrowPaint = ViewModelProviderFactory.createPaint(1);
                    voiceRecordLockView.arrowPaint.setFilterBitmap(true);
                    voiceRecordLockView.arrowPaint.setColorFilter(new PorterDuffColorFilter(voiceRecordLockView.arrowColor, PorterDuff.Mode.SRC_IN));
                    int shackleIcon = R.drawable.ic_ptt_lock_shackle;
                    voiceRecordLockView.shackleBitmap = BitmapFactory.decodeResource(voiceRecordLockView.getResources(), shackleIcon);
                    voiceRecordLockView.bodyBitmap = BitmapFactory.decodeResource(voiceRecordLockView.getResources(), R.drawable.ic_ptt_lock_body);
                    voiceRecordLockView.arrowBitmap = BitmapFactory.decodeResource(voiceRecordLockView.getResources(), R.drawable.ic_keyboard_arrow_up_small);
                    // Worked example with a 40 px shackle bitmap and shackleWidth 60: start y is
                    // 15.6, bodyTop is 30 - 20 = 10, shackleBottom is 10 + 36 = 46, and
                    // totalHeight is 46 plus the body height plus the extra dimension.
                    voiceRecordLockView.shackleStartY = ((float) voiceRecordLockView.shackleBitmap.getHeight()) * 0.39f;
                    voiceRecordLockView.shackleInitialY = voiceRecordLockView.shackleStartY;
                    voiceRecordLockView.bodyTop = voiceRecordLockView.shackleWidth / 2 - voiceRecordLockView.shackleBitmap.getHeight() / 2;
                    voiceRecordLockView.shackleBottom = voiceRecordLockView.bodyTop + (((float) voiceRecordLockView.shackleBitmap.getHeight()) * 0.9f);
                    voiceRecordLockView.totalHeight = voiceRecordLockView.shackleBottom + ((float) voiceRecordLockView.bodyBitmap.getHeight()) + AppUtils.getDimension(voiceRecordLockView.getResources(), R.dimen.voice_lock_extra_height);
                    voiceRecordLockView.shackleMinY = voiceRecordLockView.shackleInitialY;
                    voiceRecordLockView.swipeThreshold = -2.5f;
                    // The arrow and body rows are placed below lockHeightBase by the arrow and
                    // shackle bitmap heights. The body can move down by a further 0.9 of the
                    // shackle height.
                    voiceRecordLockView.arrowTop = voiceRecordLockView.lockHeightBase + voiceRecordLockView.arrowBitmap.getHeight();
                    voiceRecordLockView.bodyStartY = voiceRecordLockView.lockHeightBase + voiceRecordLockView.shackleBitmap.getHeight();
                    voiceRecordLockView.bodyMaxY = voiceRecordLockView.bodyStartY + (((float) voiceRecordLockView.shackleBitmap.getHeight()) * 0.9f);
                    voiceRecordLockView.interpolator = ViewModelProviderFactory.createInterpolator();
                    VoiceRecordLockView.setupLayer(voiceRecordLockView);
                    voiceRecordLockView.setElevation(AppUtils.getDimension(voiceRecordLockView.getResources(), R.dimen.voice_lock_elevation));
                    voiceRecordLockView.setClipToOutline(false);
                    voiceRecordLockView.setOutlineProvider(new LockOutlineProvider(voiceRecordLockView));
                    voiceRecordLockController.lockView = voiceRecordLockView;
                    // The view starts invisible and is anchored bottom-right in LTR or bottom-left
                    // in RTL. If the overlay is null, it is kept but not attached.
                    voiceRecordLockController.lockView.setVisibility(View.INVISIBLE);
                    FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    p.gravity = !AbProviderHolder.isRtl(voiceRecordLockController.localeProvider) ? Gravity.BOTTOM | Gravity.RIGHT : Gravity.BOTTOM | Gravity.LEFT;
                    if (voiceRecordLockController.overlayContainer != null) {
                        voiceRecordLockController.overlayContainer.addView(voiceRecordLockController.lockView, p);
                    }
                }
                // The drag flags are reset for the new session, and the lock runnable is queued
                // unless onMove removes it first.
                voiceRecordLockController.isSwipingUp = false;
                voiceRecordLockController.isDismissed = false;
                voiceRecordLockController.handler.post(voiceRecordLockController.lockViewRunnable);
            }
        }
        if (voiceRecordLockController.pendingHide) {
            // isLocked is read here and not changed by this code. Setting isDismissed makes later
            // onMove and tryRelease calls return at once.
            boolean isLocked = voiceRecordLockController.isLocked;
            voiceRecordLockController.pendingHide = false;
            voiceRecordLockController.isDismissed = true;
            // The chat container fades to alpha 0 over 200 ms, with an end action attached to that
            // animator.
            ViewPropertyAnimator duration = voiceRecordLockController.chatContainerView.animate().setDuration(200);
            ColorStateListFactory.setEndAction(new AnimatorCallback(voiceRecordLockController, 43), duration.alpha(0.0f));
            if (voiceRecordLockController.lockView != null) {
                VoiceRecordLockView voiceRecordLockView;
                if (isLocked) {
                    voiceRecordLockView = voiceRecordLockController.lockView;
                    Runnable runnable = new ViewActionRunnable(voiceRecordLockController, 8);
                    // When locked, the lock pulses around its horizontal center at a height of
                    // shackleWidth/2. The scale goes 1 to 1.3 and reverses, repeating twice, for
                    // three 250 ms runs (750 ms). At the same time the color moves from the
                    // shackle color to the body color over 250 ms.
                    voiceRecordLockView.setPivotX((float) (voiceRecordLockView.getWidth() / 2));
                    voiceRecordLockView.setPivotY((float) (voiceRecordLockView.shackleWidth / 2));
                    AnimatorSet reverseAnimatorSet = AppUtils.createAnimatorSet();
                    ValueAnimator revealAnimator = ValueAnimator.ofFloat(1.0f, 1.3f);
                    revealAnimator.setDuration(250);
                    revealAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    revealAnimator.setRepeatCount(2);
                    ColorStateListFactory.setAnimatorInterpolator(revealAnimator);
                    AnimatorBinder.bind(revealAnimator, voiceRecordLockView, 9);
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    Object[] objArr = new Object[2];
                    // The first slot is filled by fillEvaluatorArgs from shackleColor, and the
                    // second holds bodyColor.
                    ActivityIntentHelper.fillEvaluatorArgs(objArr, voiceRecordLockView.shackleColor);
                    objArr[1] = voiceRecordLockView.bodyColor;
                    ValueAnimator colorAnimator = ValueAnimator.ofObject(evaluator, objArr);
                    colorAnimator.setDuration(250);
                    ColorStateListFactory.setAnimatorInterpolator(colorAnimator);
                    AnimatorBinder.bind(colorAnimator, voiceRecordLockView, 10);
                    // The runnable is given to an end listener on the whole set, so it is tied to
                    // the longer pulse and not the color run.
                    reverseAnimatorSet.addListener(new AnimatorEndListener(voiceRecordLockView, runnable, 9));
                    Animator[] animators = new Animator[2];
                    animators[0] = revealAnimator;
                    animators[1] = colorAnimator;
                    reverseAnimatorSet.playTogether(animators);
                    reverseAnimatorSet.start();
                } else {
                    // When not locked, the lock's container is hidden right away with no pulse.
                    voiceRecordLockController.containerViewProvider.hide(View.GONE);
                }
            }
            // The mic and the lock hint are hidden on every hide, whether or not a lock view
            // exists.
            voiceRecordLockController.micImageView.setVisibility(View.GONE);
            voiceRecordLockController.hideHintView();
        }
    }
}
