/*
 * Opens the camera activity and checks the recording timer view and the finder container, which
 * both sit in the camera UI root. After setup and one idle, the portrait margins are in place.
 * updateLayout then animates the margins, and idling the looper past the animation length reveals
 * their end values. Margins are compared as pixel sizes of dimension resources.
 */
package com.lanvedor.camera.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.AbPropsManager;
import app.dispatch.RecordingHostImpl;

import com.lanvedor.camera.CameraActivity;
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
    public void cameraShowsTheTimerAndUpdateLayoutMovesItAndTheFinder() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Runs the posted margin work before any margin is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecordingView view = activity.recordingView;
        RecordingHostImpl host = activity.recordingHost;
        View container = host.finder.view;
        assertSame(activity.cameraUiController.root, view.getParent());
        assertSame(activity.cameraUiController.root, container.getParent());
        // Opened in portrait: the timer's margin, and the finder's, posted until it was attached.
        assertEquals(px(view, R.dimen.recording_timer_top_margin), topMargin(view));
        assertEquals(px(view, R.dimen.finder_margin_portrait), topMargin(container));
        AbPropsManager abProps = host.config;
        assertEquals(2131626708, R.layout.recording_timer);
        assertEquals(100, view.progressBar.getMax());
        assertEquals(R.id.recording_time, view.timeText.getId());

        // Limited: the timer moves over 200 ms.
        view.updateLayout(host, true, false, true, true);
        // Right after the call the margin is unchanged. Advancing the looper by 300 ms runs past
        // the 200 ms animation, so the end values can be read.
        assertEquals(px(view, R.dimen.recording_timer_top_margin), topMargin(view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(px(view, R.dimen.recording_timer_top_margin_animating), topMargin(view));
        assertEquals(px(view, R.dimen.finder_margin_animating_portrait), topMargin(container));

        // AB prop 12765 leaves the finder where it is.
        abProps.set(12765, true);
        // With the prop set, this call brings the timer back to its resting margin while the
        // finder keeps its animating margin from the previous step.
        view.updateLayout(host, false, true, false, false);
        assertEquals(px(view, R.dimen.recording_timer_top_margin), topMargin(view));
        assertEquals(px(view, R.dimen.finder_margin_animating_portrait), topMargin(container));
    }

    static int px(View view, int dimen) {
        // getDimensionPixelSize rounds the dimension to whole pixels, giving the same int units as
        // layout-param margins.
        return view.getResources().getDimensionPixelSize(dimen);
    }
}
