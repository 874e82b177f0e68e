/*
 * Exercises DeferredTask, whose last constructor argument selects what invoke() does. Mode 0
 * formats a request through an interactor, mode 1 forces a presenter refresh, and mode 2 puts a
 * RecyclerView back at a scroll position after an update. Mode 2 runs on a real list inside an
 * activity, with layout forced through ShapesAndScrollingTest.layOut after each scroll, since
 * findFirstVisibleItemPosition reads only laid-out rows.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.migration.android.view.GoogleMigrateImporterActivity;

import java.lang.ref.WeakReference;
import java.time.Duration;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    /** A list of 40 rows of 100 px; the tracker that DeferredTask mode 2 reads. */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScrollTracker {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            // Fixed 100 × 100 rows in a list 500 high put exactly five rows on screen at a time.
            row.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // Forty rows keep positions 5 and 20 valid with room below them to fill the screen.
            return 40;
        }
    }

    @Test
    public void interactorAndPresenter() {
        Request request = new Request();
        request.payload = 7;
        request.label = "seven";
        Interactor interactor = (payload, label, params) -> label + "=" + payload;
        // Mode 0 hands the request's payload 7 and label "seven" to the interactor, which returns
        // "seven=7" as the task's result.
        assertEquals("seven=7", new DeferredTask(request, new Params(), interactor, 0).invoke());
        int[] refreshed = new int[1];
        // A forced refresh runs though the fragment is not added.
        new DeferredTask(new BaseFragment(), null, (Presenter) () -> refreshed[0]++, 1).invoke();
        assertEquals(1, refreshed[0]);
    }

    @Test
    public void listKeepsItsPositionAfterAnUpdate() {
        // The activity supplies only a context and a window for the list.
        GoogleMigrateImporterActivity activity = Robolectric.buildActivity(GoogleMigrateImporterActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        list.setLayoutManager(manager);
        Rows rows = new Rows();
        list.setAdapter(rows);
        activity.setContentView(list, new ViewGroup.LayoutParams(100, 500));
        // Row 5 is put at the top with no offset before the task records the position.
        manager.scrollToPositionWithOffset(5, 0);
        ShapesAndScrollingTest.layOut(list, 100, 500);
        // The manager and adapter are passed through weak references, and the update tag is
        // "update".
        new DeferredTask(new WeakReference(manager), "update", new WeakReference(rows), 2).invoke();
        manager.scrollToPositionWithOffset(20, 0);
        ShapesAndScrollingTest.layOut(list, 100, 500);
        // A scroll made right after invoke() is not overridden at once.
        assertEquals(20, manager.findFirstVisibleItemPosition());
        // Once 250 ms of looper time have passed, the deferred restore runs and puts row 5 back at
        // the top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        ShapesAndScrollingTest.layOut(list, 100, 500);
        assertEquals(5, manager.findFirstVisibleItemPosition());
        // The top row is kept as row 1.
        manager.scrollToPositionWithOffset(0, 0);
        ShapesAndScrollingTest.layOut(list, 100, 500);
        // The same update is made with row 0 at the top.
        new DeferredTask(new WeakReference(manager), "update", new WeakReference(rows), 2).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        ShapesAndScrollingTest.layOut(list, 100, 500);
        // The position restored from the top is row 1, not row 0.
        assertEquals(1, manager.findFirstVisibleItemPosition());
    }
}
