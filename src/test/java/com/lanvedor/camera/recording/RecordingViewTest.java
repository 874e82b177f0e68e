package com.lanvedor.camera.recording;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.dispatch.AbPropsManager;
import app.dispatch.ConfigUtils;
import app.dispatch.RecordingHostImpl;
import app.dispatch.ViewFinder;

import com.lanvedor.HomeActivity;
import com.lanvedor.actionfeedback.view.ActionFeedbackViewGroup;
import com.wewhatsapp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordingViewTest {

    static int topMargin(View view) {
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
    }

    @Test
    public void updateLayoutMovesTheTimerAndTheFinder() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FrameLayout screen = activity.findViewById(android.R.id.content);
        RecordingView view = new RecordingView(activity);
        screen.addView(view, new FrameLayout.LayoutParams(-2, -2));
        ActionFeedbackViewGroup container = new ActionFeedbackViewGroup(activity, null);
        screen.addView(container, new FrameLayout.LayoutParams(-1, -1));
        AbPropsManager abProps = (AbPropsManager) ConfigUtils.fromContext(activity).abProps.get();
        RecordingHostImpl host = new RecordingHostImpl(abProps, new ViewFinder(container));
        assertEquals(2131626708, R.layout.recording_timer);
        assertEquals(100, view.progressBar.getMax());
        assertEquals(R.id.recording_time, view.timeText.getId());

        view.updateLayout(host, false, false, true, false);
        assertEquals(px(view, R.dimen.recording_timer_top_margin), topMargin(view));
        assertEquals(px(view, R.dimen.finder_margin_portrait), topMargin(container));

        // Limited: the timer moves over 200 ms.
        view.updateLayout(host, true, false, true, true);
        assertEquals(px(view, R.dimen.recording_timer_top_margin), topMargin(view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(px(view, R.dimen.recording_timer_top_margin_animating), topMargin(view));
        assertEquals(px(view, R.dimen.finder_margin_animating_portrait), topMargin(container));

        // AB prop 12765 leaves the finder where it is.
        abProps.set(12765, true);
        view.updateLayout(host, false, true, false, false);
        assertEquals(px(view, R.dimen.recording_timer_top_margin), topMargin(view));
        assertEquals(px(view, R.dimen.finder_margin_animating_portrait), topMargin(container));
    }

    static int px(View view, int dimen) {
        return view.getResources().getDimensionPixelSize(dimen);
    }
}
