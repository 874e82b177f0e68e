/*
 * Exercises DispatchSupplier, whose get() result is chosen by the target object and the integer
 * kind given to its constructor, with Robolectric supplying real activities, resources and views.
 * The picker test starts an activity to reach the app component, pushes a seeded ChatState to its
 * call dispatcher, and then shows the contact picker so that its badge reflects that state. The
 * pool test reads two executors from the same component. The layout test feeds lambdas to a
 * LayoutState and checks the floats, rects, paints, holders and visibilities that each kind
 * derives.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

import com.lanvedor.calling.views.VoipContactPickerDialogFragment;
import com.lanvedor.migration.android.view.GoogleMigrateImporterActivity;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchSupplierTest {
    /**
     * Builds a participant with the given id, local-user flag and type, and registers it in the
     * call's members under that id. It is returned so that a caller can adjust it further.
     */
    static ParticipantInfo member(ChatState call, String id, boolean me, int type) {
        ParticipantInfo p = new ParticipantInfo(null);
        p.id = id;
        p.isMe = me;
        p.type = type;
        call.members.put(id, p);
        return p;
    }

    @Test
    public void voipPickerBadgeAndMigrationIcons() {
        // setup() runs the activity through creation and resume, so the views holding the icons
        // exist before they are read.
        GoogleMigrateImporterActivity activity = Robolectric.buildActivity(GoogleMigrateImporterActivity.class).setup().get();
        assertNotNull(activity.statusImage.getDrawable());
        assertNotNull(activity.errorIcon.get());
        assertNotNull(activity.finishedIcon.get());

        ChatState call = new ChatState();
        call.label = "Team";
        member(call, "me", true, 0);
        member(call, "a", false, 0);
        // Type 11 marks the member that the badge assertions below treat as no longer in the call.
        member(call, "gone", false, 11);
        ((Dispatcher) ConfigUtils.fromContext(activity).callDispatcher.get()).updateState(call, true);
        VoipContactPickerDialogFragment picker = new VoipContactPickerDialogFragment();
        // show() only schedules the fragment transaction; idling the main looper commits it, so
        // the picker's badge exists when it is read.
        picker.show(activity.getSupportFragmentManager(), "picker");
        shadowOf(Looper.getMainLooper()).idle();
        Badge badge = (Badge) picker.badge.get();
        // The default limit of 32 less the two still in the call; only others in the call are listed.
        assertEquals(30, badge.slotsLeft);
        assertEquals(Arrays.asList("a"), badge.participantIds);
        assertEquals("Team", badge.subject);
        // At the limit, the slots count against 64 entries in all.
        call.maxCount = 2;
        // A fresh kind 3 supplier on the same picker reads the call again after maxCount changed,
        // so the count differs from the 30 read above.
        assertEquals(61, ((Badge) new DispatchSupplier(picker, 3).get()).slotsLeft);
    }

    @Test
    public void downloadPools() throws Exception {
        AppComponent app = ConfigUtils.fromContext(org.robolectric.RuntimeEnvironment.getApplication());
        ThreadPoolExecutor one = (ThreadPoolExecutor) app.mediaDownloadPool.get();
        // A priority queue lets waiting downloads run by priority, and core-thread timeout lets
        // idle threads end.
        assertTrue(one.getQueue() instanceof PriorityBlockingQueue);
        assertTrue(one.allowsCoreThreadTimeOut());
        // The parallel pool starts up to 10 threads, then queues the rest instead of rejecting them.
        ThreadPoolExecutor parallel = (ThreadPoolExecutor) app.parallelMediaDownloadPool.get();
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < 12; i++) {
            // Each task blocks on the latch, so none finishes early and the pool size and queue
            // length show where each of the 12 tasks was placed.
            parallel.execute(() -> {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag rather than swallowing it.
                    Thread.currentThread().interrupt();
                }
            });
        }
        assertEquals(10, parallel.getPoolSize());
        // 10 running plus 2 queued accounts for all 12 tasks, so none was rejected.
        assertEquals(2, parallel.getQueue().size());
        release.countDown();
        // Shutdown still runs the queued tasks, which is why the completed count reaches 12 within
        // the 5-second wait.
        parallel.shutdown();
        assertTrue(parallel.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals(12, parallel.getCompletedTaskCount());
    }

    @Test
    public void layoutValuesAndPaints() {
        android.content.Context context = Robolectric.buildActivity(GoogleMigrateImporterActivity.class).setup().get();
        LayoutState state = new LayoutState(context.getResources(), () -> 200, null);
        state.middleRange = () -> 50;
        state.middleBounds = () -> new Rect(0, 0, 10, 200);
        state.bottomRange = () -> 50;
        // The bottom bounds have zero height, which is the case that kind 10 is checked against
        // below.
        state.bottomBounds = () -> new Rect(0, 0, 10, 0);
        assertEquals(110f, (float) new DispatchSupplier(state, 5).get(), 0.001f);
        // With these ranges and bounds, kinds 5 and 9 give 110 and 90, which together make the 200
        // returned by the height supplier.
        assertEquals(90f, (float) new DispatchSupplier(state, 9).get(), 0.001f);
        assertEquals(0.75f, (float) new DispatchSupplier(state, 6).get(), 0.001f);
        // A zero height clamps the share to 1.
        assertEquals(0f, (float) new DispatchSupplier(state, 10).get(), 0.001f);
        View view = new View(context);
        view.layout(1, 2, 11, 22);
        view.setTranslationY(5);
        // The view is laid out at top 2 and translated by 5, so kind 14 gives top 7 while the
        // bottom stays at 22: only the top is offset.
        assertEquals(new Rect(1, 7, 11, 22), new DispatchSupplier(view, 14).get());
        assertEquals(ViewConfiguration.get(context).getScaledTouchSlop(), new DispatchSupplier(context, 21).get());
        assertEquals(Paint.Style.FILL, ((Paint) new DispatchSupplier(context, 29).get()).getStyle());
        // Kind 17 holds the detector of kind 16 behind a lazy value, which a row unwraps on its first touch.
        GestureHolder gestures = (GestureHolder) new DispatchSupplier(new TouchView(context), 17).get();
        assertTrue(((DeferredValue) gestures.value).get() instanceof android.view.GestureDetector);
        ComposerMode mode = new ComposerMode(java.util.Collections.emptyList());
        mode.isLocked = true;
        ComposerHost host = new ComposerHost() {
        };
        host.mode = mode;
        // A locked mode that is not hidden gives DEFAULT. Once isHidden is also set, the result is
        // GONE, so hidden takes precedence over locked.
        assertEquals(Visibility.DEFAULT, new DispatchSupplier(host, 24).get());
        mode.isHidden = true;
        assertEquals(Visibility.GONE, new DispatchSupplier(host, 24).get());
        // Kind 20 turns each inner int array into one ColorStop.
        assertEquals(Arrays.asList(new ColorStop(new int[] {0x1F600})), new DispatchSupplier(new int[][] {{0x1F600}}, 20).get());
    }

    @Test
    public void defaultPaintIsTintedWithTheConfigColour() {
        PaintConfig config = new PaintConfig();
        config.style = new PaintStyle(0);
        config.color = Color.RED;
        Paint paint = (Paint) new DispatchSupplier(config, 30).get();
        // assertEquals works here because PorterDuffColorFilter compares by colour and mode, so
        // the filter must be SRC_IN with the config's red.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), paint.getColorFilter());
    }
}
