/*
 * Checks which editor fragment MediaComposerActivity puts in its media container and how the
 * video, sticker and image editors behave. compose() launches the activity with one URI and a
 * sticker flag, image() writes a small real PNG to the cache directory, and editor() fetches the
 * fragment shown in the composer_media container. StatusFeedTest.flush() runs queued background
 * work, such as metadata or bitmap loading, before the tests assert on what that work produces.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanvedor.mediacomposer.ImageComposerFragment;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.StickerComposerFragment;
import com.lanvedor.mediacomposer.VideoComposerFragment;
import com.lanvedor.mediacomposer.ui.caption.CaptionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MediaComposerTest {
    static MediaComposerActivity compose(Uri uri, boolean sticker) {
        // The URI goes in as a one-item list; the sticker flag decides between the sticker editor
        // and the image editor for the same picture.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaComposerActivity.class)
                .putParcelableArrayListExtra(MediaComposerActivity.EXTRA_URIS, new ArrayList<>(Collections.singletonList(uri)))
                .putExtra(MediaComposerActivity.EXTRA_STICKER, sticker);
        return Robolectric.buildActivity(MediaComposerActivity.class, intent).setup().get();
    }

    static Uri image() throws Exception {
        // Writes a real 64 by 48 PNG so decoding gives actual pixels; each call overwrites the
        // same cache file and returns its file URI.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Object editor(MediaComposerActivity activity) {
        // Returns the fragment in the media container as a plain object for the caller to cast to
        // the expected editor type.
        return activity.getSupportFragmentManager().findFragmentById(com.wewhatsapp.R.id.composer_media);
    }

    @Test
    public void videoLoadsWithItsDurationAndControlsResetAndFade() throws Exception {
        // Maps the mp4 extension so MimeTypeMap resolves the content URI to a video type and the
        // video editor is chosen.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        Uri uri = Uri.parse("content://media/clip.mp4");
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
        // The shadow retriever reports 5000 ms and 1280 by 720 for this URI, which is where the
        // expected trimEnd of 5000 comes from.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        VideoComposerFragment video = (VideoComposerFragment) editor(compose(uri, false));
        StatusFeedTest.flush();
        assertEquals(uri, video.mediaUri);
        assertEquals(5000, video.trimEnd);
        assertTrue(video.qualityEnabled);
        // The range label shows the 0 to 5000 ms trim as minutes and seconds.
        assertEquals("00:00 - 00:05", ((TextView) video.topControls.getView()).getText().toString());
        // Clicking the label resets a moved trim start back to 0.
        video.trimStart = 2000;
        video.topControls.getView().performClick();
        assertEquals(0, video.trimStart);

        // A tap on the frame hides both control bars after a delay; idling the looper 400 ms lets
        // that delayed hide run.
        video.frame.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, video.topControls.getView().getVisibility());
        assertEquals(View.GONE, video.bottomControls.getView().getVisibility());
    }

    @Test
    public void stickerIsMadeAndAddedToTheComposer() throws Exception {
        MediaComposerActivity activity = compose(image(), true);
        StickerComposerFragment sticker = (StickerComposerFragment) editor(activity);
        CaptionFragment caption = (CaptionFragment) activity.getSupportFragmentManager().findFragmentById(com.wewhatsapp.R.id.caption_container);
        // A sticker has no caption, so the caption view is hidden.
        assertEquals(View.GONE, caption.getCaptionView().getVisibility());
        // Making the sticker adds a second item: the new URI points to a non-empty file, sits at
        // position 1, appears in the registry, strip and counter banner, and the progress ends at
        // 100 with the button enabled again.
        sticker.makeButton.performClick();
        StatusFeedTest.flush();
        assertEquals(2, activity.mode.items.size());
        Uri made = (Uri) activity.mode.items.get(1);
        assertTrue(new File(made.getPath()).length() > 0);
        assertEquals(made, ((ComposerMedia) activity.mediaRegistry.items.get(made)).uri);
        assertEquals(1L, (long) activity.positions.get(made));
        assertEquals(2, activity.panel.strip.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.panel.list.getVisibility());
        assertEquals("2", activity.banner.view.getText().toString());
        assertEquals(100, ((CircularProgressIndicator) sticker.progressIndicator.getValue()).getProgress());
        assertTrue(sticker.makeButton.isEnabled());
    }

    @Test
    public void imageDoodleShapesAndTitleBarIcon() throws Exception {
        MediaComposerActivity activity = compose(image(), false);
        ImageComposerFragment image = (ImageComposerFragment) editor(activity);
        CaptionFragment caption = (CaptionFragment) activity.getSupportFragmentManager().findFragmentById(com.wewhatsapp.R.id.caption_container);
        // A plain image keeps the caption visible.
        assertEquals(View.VISIBLE, caption.getCaptionView().getVisibility());
        GridLayoutManager grid = (GridLayoutManager) image.shapePicker.getLayoutManager();
        // Position 0 spans 4 grid columns while later shapes take 1 each.
        assertEquals(4, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        // Measuring and laying out the list creates view holders so the positions below can be
        // clicked.
        image.shapePicker.measure(0, 0);
        image.shapePicker.layout(0, 0, 400, 400);
        // After clicking position 1 and then 2, only the shape at position 2 is left in the
        // editor's list.
        image.shapePicker.findViewHolderForAdapterPosition(1).itemView.performClick();
        image.shapePicker.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Collections.singletonList(ShapePickerAdapter.getItemAt((ShapePickerAdapter) image.shapePicker.getAdapter(), 2).shape), image.editor.shapeList);

        // Flushes the background icon load so the title bar holds a rounded drawable.
        StatusFeedTest.flush();
        assertTrue(image.titleBar.icon.getDrawable() instanceof RoundedDrawable);
        // Without metrics the bitmap keeps its size instead of failing to scale to 0.
        image.titleBar.metrics = null;
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // Feeds a 30 by 20 bitmap straight to the handler; the idle runs the result posted to the
        // main looper.
        new TitleBarBitmapHandler(image.titleBar).invoke(bitmap);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, image.titleBar.icon.getDrawable().getIntrinsicWidth());
    }
}
