/*
 * Tests three screens under Robolectric: reordering sticker packs on the "My" tab by dragging,
 * deleting cached media and seeing the storage total drop, and the camera's effects tray following
 * its session state before "done" returns home. Each test builds a real activity, takes its first
 * fragment and drives that fragment's members directly. Work queued on the main looper is
 * delivered only when the test idles or flushes it, so the asserts come after those calls. The
 * sticker test puts its packs into the shared sticker cache before the activity is built, so the
 * tab starts with them.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.HomeActivity;
import com.lanvedor.areffects.ArEffectsFragment;
import com.lanvedor.areffects.viewmodel.session.ArEffectSession;
import com.lanvedor.camera.CameraActivity;
import com.lanvedor.stickers.store.StickerStoreActivity;
import com.lanvedor.stickers.store.StickerStoreMyTabFragment;
import com.lanvedor.storage.StorageUsageActivity;
import com.lanvedor.storage.StorageUsageMediaGalleryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import kotlinx.coroutines.flow.StateFlow;

@RunWith(RobolectricTestRunner.class)
public class StickersStorageArTest {
    @Test
    public void dragInMyTabMovesPack() {
        // The packs must be in the cache before the activity is built, so the tab lists A, B, C, D
        // in that order.
        StickerCache cache = (StickerCache) StatusFeedTest.app().stickerCache.get();
        for (String name : new String[]{"A", "B", "C", "D"}) {
            cache.packs.add(new StickerPack(name, false));
        }
        StickerStoreActivity activity = Robolectric.buildActivity(StickerStoreActivity.class).setup().get();
        StickerStoreMyTabFragment tab = (StickerStoreMyTabFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) tab.requireView();
        // A RecyclerView creates view holders only after a measure and layout pass; without it
        // findViewHolderForAdapterPosition returns null. A measure spec of 0 means unspecified.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        // The callback is built by hand with the tab, so the test calls onMove directly instead of
        // simulating touch.
        ItemTouchHelper.Callback callback = new StickerReorderTouchCallback(tab);
        // Moving position 0 to 3 takes A out and puts it in at the end: A,B,C,D becomes B,C,D,A.
        assertTrue(callback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(3)));
        StringBuilder order = new StringBuilder();
        for (StickerPack pack : tab.items) {
            order.append(pack.name);
        }
        assertEquals("BCDA", order.toString());
        // The tab flags the reorder, which shows the move changed the order and was not only
        // drawn.
        assertTrue(tab.orderChanged);
        // B on top is not movable: a drop on it lands one below.
        list.measure(0, 0);
        // A new layout pass binds holders to the moved positions, so position 2 is now D and
        // position 0 is B.
        list.layout(0, 0, 400, 800);
        // Dropping D (index 2) on B (index 0) gives B,D,C,A rather than D,B,C,A.
        assertTrue(callback.onMove(list, list.findViewHolderForAdapterPosition(2), list.findViewHolderForAdapterPosition(0)));
        assertEquals("B", tab.items.get(0).name);
        assertEquals("D", tab.items.get(1).name);
        // Both are false, so swipes are ignored and a long press alone does not start a drag.
        assertFalse(callback.isItemViewSwipeEnabled());
        assertFalse(callback.isLongPressDragEnabled());
    }

    @Test
    public void deletingMediaLowersTheTotal() throws Exception {
        // The files go in a "media" folder under the app cache dir, where the gallery reads them
        // to build its total.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "media");
        dir.mkdirs();
        File small = write(new File(dir, "small"), 100);
        File big = write(new File(dir, "big"), 300);
        StorageUsageActivity activity = Robolectric.buildActivity(StorageUsageActivity.class).setup().get();
        StorageUsageMediaGalleryFragment gallery = (StorageUsageMediaGalleryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // 100 + 300 bytes gives the starting total of 400.
        assertEquals(400, gallery.totalSize);
        gallery.delete(Collections.singletonList(big));
        // Until the queued work is flushed, the deletion is still in progress and the progress
        // view shows.
        assertEquals(View.VISIBLE, gallery.progress.getVisibility());
        StatusFeedTest.flush();
        // After the flush the 300-byte file is gone: 400 - 300 = 100, and only the small file is
        // left in the list.
        assertEquals(100, gallery.totalSize);
        assertEquals(Collections.singletonList(small), gallery.files);
        assertEquals(View.GONE, gallery.progress.getVisibility());
        // When the deletion finishes the progress view is hidden and the list is shown again.
        assertEquals(View.VISIBLE, gallery.list.getVisibility());
    }

    /**
     * Writes size zero bytes, so the file's length is exactly size. Try-with-resources closes the
     * stream before the file is returned.
     */
    static File write(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void arTrayFollowsTheSessionAndDoneGoesHome() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ArEffectsFragment tray = (ArEffectsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Idling the main looper delivers the first session state to the tray before its views are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tray.banner.getVisibility());
        assertEquals(View.GONE, tray.slider.getVisibility());
        // Before any effect is applied, the tray has recorded exactly one state, IDLE, and its
        // banner and slider are hidden.
        assertEquals(Collections.singletonList(ArEffectSession.IDLE), tray.sessionStates);
        // Applying effect 0 makes the session active. The idle that follows delivers the change to
        // the views.
        tray.viewModel.apply(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Effect on", tray.banner.getText().toString());
        assertEquals(View.VISIBLE, tray.tabIndicator.getVisibility());
        assertEquals(View.VISIBLE, tray.slider.getVisibility());
        assertTrue(tray.sessionActive);
        // The tray records only the new state, ACTIVE, in place of IDLE rather than after it.
        assertEquals(Collections.singletonList(ArEffectSession.ACTIVE), tray.sessionStates);
        // With no sessions the states are an empty list, not a list of one missing state.
        StateFlow none = (StateFlow) new ViewStateFlow((UnaryFunction) states -> states, null, Collections.emptyList(), tray.viewModel.scope, 3).invoke();
        // The flow is built on the view model's scope, so its value is read only after the looper
        // has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), none.getValue());

        tray.done.performClick();
        // Clicking done starts HomeActivity and finishes the camera activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
