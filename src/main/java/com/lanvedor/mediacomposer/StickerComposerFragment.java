/*
 * A click on the make button disables it and hands the work to the app's executor. The worker
 * decodes the image behind mediaUri, scales it, and writes it to the cache, posting progress 0, 50
 * and 100. It then posts the file's Uri to created, or null if nothing was written. Both LiveData
 * values are observed with the view lifecycle by handler objects. refreshState turns the button
 * back on.
 */
package com.lanvedor.mediacomposer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ConfigUtils;
import app.dispatch.ExecutorProvider;
import app.dispatch.LazyValue;
import app.dispatch.StickerComposerAddMediaHandler;
import app.dispatch.StickerComposerProgressHandler;

import com.wewhatsapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/** Makes a 512 x 512 WebP sticker of the image on a worker thread, showing its progress, and adds it to the composer. */
public class StickerComposerFragment extends MediaComposerFragment {
    public final MutableLiveData progress = new MutableLiveData();
    public final MutableLiveData created = new MutableLiveData();
    /**
     * The lambda gives null when there is no view, as before onCreateView returns or after the
     * view is destroyed.
     */
    public final LazyValue progressIndicator = () -> getView() == null ? null : getView().findViewById(R.id.sticker_progress);
    public Button makeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sticker_composer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        progress.observe(getViewLifecycleOwner(), new StickerComposerProgressHandler(this)::invoke);
        created.observe(getViewLifecycleOwner(), new StickerComposerAddMediaHandler(this)::invoke);
        makeButton = view.findViewById(R.id.make_sticker);
        makeButton.setOnClickListener(v -> makeSticker());
    }

    public void makeSticker() {
        // The button stays off until refreshState runs, so repeated taps can't start several jobs
        // at once.
        makeButton.setEnabled(false);
        // The worker captures the application context and a copy of mediaUri, so it holds no
        // reference to the fragment.
        Context context = requireContext().getApplicationContext();
        Uri source = mediaUri;
        ((ExecutorProvider) ConfigUtils.fromContext(context).executorProvider.get()).submit(() -> {
            // postValue is needed off the main thread, and LiveData keeps only the latest pending
            // value, so observers may never see 0 or 50 when the work is quick.
            progress.postValue(0);
            Uri sticker = null;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                Bitmap image = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data it can't decode; that writes no file and
                // leaves sticker null.
                if (image != null) {
                    progress.postValue(50);
                    // A random UUID name keeps each sticker from overwriting another in the
                    // cache's stickers directory.
                    File file = new File(new File(context.getCacheDir(), "stickers"), UUID.randomUUID() + ".webp");
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        // The image is stretched to exactly 512 x 512 whatever its aspect ratio,
                        // so a 1024 x 512 image is squeezed to half its width.
                        Bitmap.createScaledBitmap(image, 512, 512, true).compress(Bitmap.CompressFormat.WEBP, 80, out);
                    }
                    sticker = Uri.fromFile(file);
                }
            } catch (IOException e) {
                // No sticker: the fragment only refreshes.
            }
            // This runs after success and after an IOException alike, so in both cases progress
            // ends at 100 and created gets a value.
            progress.postValue(100);
            created.postValue(sticker);
        });
    }

    public static void refreshState(StickerComposerFragment fragment) {
        // makeButton is null until onViewCreated has run, and then nothing changes.
        if (fragment.makeButton != null) {
            fragment.makeButton.setEnabled(true);
        }
    }
}
