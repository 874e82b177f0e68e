/*
 * Provides a recording timer view that shows elapsed time and a circular progress bar, and
 * repositions itself and a host's view finder. Each constructor stores the context and inflates
 * the layout before anything else runs. updateLayout picks the timer's top margin from the
 * animation, media preview and orientation flags, either animating it or setting it at once. It
 * then picks a finder margin and applies it to the host's finder. Whether that happens directly,
 * through a posted action or through the finder's container depends on feature-flag checks and the
 * finder's attachment.
 */
package com.lanvedor.camera.recording

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import app.dispatch.AppUtils
import app.dispatch.ColorHelper
import app.dispatch.CommonUtils
import app.dispatch.FeatureFlag
import app.dispatch.FeatureFlagChecker
import app.dispatch.RecordingHost
import app.dispatch.RecordingHostImpl
import app.dispatch.RecordingPostAction
import app.dispatch.Utils
import app.dispatch.ViewFinder
import app.dispatch.ViewHolderHelper

import com.wewhatsapp.R
import com.lanvedor.CircularProgressBar
import com.lanvedor.actionfeedback.view.ActionFeedbackViewGroup

open class RecordingView : RelativeLayout {
    lateinit var timeText: TextView
    lateinit var progressBar: CircularProgressBar
    val viewContext: Context

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        viewContext = context
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        viewContext = context
        inflateViews()
    }

    constructor(context: Context) : super(context, null) {
        viewContext = context
        inflateViews()
    }

    /**
     * The layout must be inflated into this view before the child views can be looked up. The
     * progress bar then works on a 0 to 100 scale.
     */
    fun inflateViews() {
        View.inflate(context, R.layout.recording_timer, this)
        progressBar = ViewHolderHelper.requireView(this, R.id.recording_progress) as CircularProgressBar
        timeText = AppUtils.findTextView(this, R.id.recording_time)
        progressBar.max = 100
    }

    fun updateLayout(host: RecordingHost?, playAnimation: Boolean, mediaPreviewVisible: Boolean, portrait: Boolean, limited: Boolean) {
        val layoutParams = CommonUtils.marginLayoutParamsOf(this)
        // Only while animating without a media preview does the top margin differ, and then only
        // in portrait. Every other combination uses the plain margin.
        val topMarginRes = if (playAnimation && !mediaPreviewVisible) {
            if (portrait) R.dimen.recording_timer_top_margin_animating else R.dimen.recording_timer_top_margin
        } else {
            R.dimen.recording_timer_top_margin
        }
        val topMarginPx = resources.getDimensionPixelSize(topMarginRes)

        // In limited mode the margin moves from its current value to the target over 200 ms. Each
        // frame reassigns the layout params so that the new margin is laid out.
        if (limited) {
            val animator = ValueAnimator.ofInt(layoutParams.topMargin, topMarginPx)
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation ->
                layoutParams.topMargin = animation.animatedValue as Int
                this.layoutParams = layoutParams
            }
            animator.duration = 200L
            animator.start()
        } else {
            layoutParams.topMargin = topMarginPx
            this.layoutParams = layoutParams
        }

        host?.let { recordingHost ->
            val marginRes = if (mediaPreviewVisible) {
                if (playAnimation) R.dimen.finder_margin_preview_animating else R.dimen.finder_margin_preview
            } else if (playAnimation) {
                if (portrait) R.dimen.finder_margin_animating_portrait else R.dimen.finder_margin_animating_landscape
            } else {
                if (portrait) R.dimen.finder_margin_portrait else R.dimen.finder_margin_landscape
            }

            // When this check passes, the finder is left untouched and only the timer's own margin
            // changes.
            if (FeatureFlagChecker.isEnabled(FeatureFlag.RECORDING_LAYOUT, recordingHost.config, 12765)) {
                return
            }

            val finder = (recordingHost as RecordingHostImpl).finder
            // When the finder's view is reported as not attached, the margin is either written
            // into its layout params at once or applied later by a posted action, depending on the
            // second flag check.
            if (!Utils.isAttached(finder.view)) {
                if (FeatureFlagChecker.isEnabled(FeatureFlag.RECORDING_LAYOUT, recordingHost.config, 12764)) {
                    val inputLayoutParams = finder.getLayoutParams() as ViewGroup.MarginLayoutParams
                    inputLayoutParams.topMargin = ColorHelper.resolveMargin(ViewFinder.getContainer(finder), marginRes)
                    finder.setLayoutParams(inputLayoutParams)
                } else {
                    finder.post(RecordingPostAction(recordingHost, marginRes, 0))
                }
            } else {
                RecordingHost.applyMargin(ViewFinder.getContainer(finder) as ActionFeedbackViewGroup, marginRes)
            }
        }
    }
}
