/*
 * Drives the expressions tray of the message-reply screen through its toggle button under
 * Robolectric. After each click and looper idle, the tests check the ExpressionsSheet's
 * visibility, bottom-sheet state and flags. The keyboard-open flag on the keyboard layout decides
 * which opening path a click takes, so the tests set it before clicking. The other tests build the
 * tray's GIF and sticker view models directly. Clearing a ViewModelStore triggers the GIF cache
 * cleanup, and ActionRunnable kinds run the sticker model's steps against real SharedPreferences
 * files.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.expressionstray.expression.gifs.GifExpressionsSearchViewModel;
import com.lanvedor.expressionstray.expression.stickers.StickerExpressionsViewModel;
import com.lanvedor.status.playback.MessageReplyActivity;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExpressionsTrayTest {
    @Test
    public void trayOpensInTheKeyboardsPlaceAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // A zero animator scale turns animations off, so the tray opens at once even with the
        // keyboard marked open, unlike the next test.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        MessageReplyActivity activity = Robolectric.buildActivity(MessageReplyActivity.class).setup().get();
        ExpressionsSheet sheet = ViewHelpers.getExpressionsSheet(activity);
        // The toggle is the second child of the keyboard layout's first child; a change to that
        // layout moves it.
        View button = ((ViewGroup) sheet.keyboardLayout.getChildAt(0)).getChildAt(1);
        sheet.keyboardLayout.keyboardOpen = true;
        button.performClick();
        // Running one second of looper time lets posted and delayed open steps finish before
        // visibility and sheet state are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, sheet.trayView.getVisibility());
        assertFalse(sheet.animating);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.trayView.state);
        // The open tray's GIF and sticker pages have their view models in the activity's store.
        ViewModelProvider store = new ViewModelProvider(activity);
        // assertSame shows that the tray reuses the activity-scoped instances rather than creating
        // its own.
        assertSame(sheet.trayView.gifViewModel, store.get(GifExpressionsSearchViewModel.class));
        assertSame(sheet.trayView.stickerViewModel, store.get(StickerExpressionsViewModel.class));

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, sheet.trayView.getVisibility());
        assertTrue(sheet.isDismissed);
        // Closing also clears the keyboard-open flag set before the first click.
        assertFalse(sheet.keyboardLayout.keyboardOpen);

        sheet.animating = true;
        sheet.dismiss();
        sheet.trayView.setVisibility(View.VISIBLE);
        // With animating set, dismiss is followed by kind 41. The assertions show that kind 41
        // hides the tray even after the view was made visible again, and that it clears
        // shouldHide.
        new ActionRunnable(sheet, 41).run();
        assertEquals(View.GONE, sheet.trayView.getVisibility());
        assertFalse(sheet.shouldHide);
    }

    /** With animations on, the tray opens with the keyboard down, and with it up once it has gone down. */
    @Test
    public void trayOpensWithTheKeyboardDownOrUp() {
        MessageReplyActivity activity = Robolectric.buildActivity(MessageReplyActivity.class).setup().get();
        ExpressionsSheet sheet = ViewHelpers.getExpressionsSheet(activity);
        View button = ((ViewGroup) sheet.keyboardLayout.getChildAt(0)).getChildAt(1);
        // The keyboard-open flag is not set here, so with animations on the tray opens straight
        // away.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, sheet.trayView.getVisibility());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.keyboardLayout.keyboardOpen = true;
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With the keyboard marked open, two seconds pass and the tray is still GONE: the open
        // waits on the keyboard.
        assertEquals(View.GONE, sheet.trayView.getVisibility());
        // Ending the keyboard animation by hand is what releases the waiting open, as the next
        // assertion shows.
        sheet.animationHolder.onEnd(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, sheet.trayView.getVisibility());
    }

    @Test
    public void gifCacheDropsExpiredFilesAndThoseNotInTheStoreWhenItsViewModelGoes() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        ViewModelHolder holder = new ViewModelHolder();
        // The lookup keeps only "saved" in the store. The 60,000 ms age is compared with each
        // file's last-modified time.
        holder.cache = new MapCache(key -> "saved".equals(key) ? key : null, 60_000);
        for (String name : new String[]{"old", "temp", "saved"}) {
            File file = new File(dir, name);
            assertTrue(file.createNewFile());
            holder.cache.entries.put(name, file);
        }
        File expired = holder.cache.entries.get("old");
        // Backdating "old" by 120,000 ms puts it past the 60,000 ms age.
        assertTrue(expired.setLastModified(System.currentTimeMillis() - 120_000));
        ViewModelStore store = new ViewModelStore();
        new ViewModelProvider(store, new ViewModelProvider.Factory() {
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> cls, CreationExtras extras) {
                // The factory builds the view model around the holder, so the cleanup works on the
                // files registered above.
                return cls.cast(new GifExpressionsSearchViewModel(() -> holder));
            }
        }).get(GifExpressionsSearchViewModel.class);
        // Clearing the store runs the view model's cleared hook. This deletes "old" as expired and
        // "temp" because the lookup does not find it, keeps "saved", and empties the entry map.
        store.clear();
        assertFalse(expired.exists() || new File(dir, "temp").exists());
        assertTrue(new File(dir, "saved").exists());
        assertTrue(holder.cache.entries.isEmpty());
    }

    @Test
    public void stickerTrayShowsItsMessageAndStoresItsInitialDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences featured = app.getSharedPreferences("featured", 0);
        SharedPreferences picker = app.getSharedPreferences("picker", 0);
        // The second argument supplies preferences on the "featured" file and the third wraps the
        // "picker" file, so each step below can be checked in its own file.
        StickerExpressionsViewModel viewModel = new StickerExpressionsViewModel(() -> new SelectListHandler(app),
                () -> new PreferencesUtils(featured), new PreferencesUtils(picker));
        // Kind 45 shows the load-failure toast whose text is read back.
        new ActionRunnable(viewModel, 45).run();
        assertEquals("Stickers can't be loaded right now", ShadowToast.getTextOfLatestToast());
        // Kinds 47 and 48 each set one initial-download flag in their own preferences file, under
        // the keys read below.
        new ActionRunnable(viewModel, 47).run();
        assertTrue(featured.getBoolean("sticker_pack_featured_initial_download", false));
        new ActionRunnable(viewModel, 48).run();
        assertTrue(picker.getBoolean("sticker_picker_initial_download", false));
    }
}
