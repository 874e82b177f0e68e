/*
 * Builds the composer's image page. Once the base view exists, it adds a vertical column holding a
 * title bar and a shape picker. The picker gets one leading item and four doodle shapes, and it
 * reports changes to the fragment's single editor. The image at mediaUri is decoded on a
 * background executor to become the title bar's icon. The music player supplier is taken from the
 * activity component in onAttach, so it exists before any view is built.
 */
package com.lanvedor.mediacomposer;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dispatch.AbProviderHolder;
import app.dispatch.ActivityComponent;
import app.dispatch.ConfigUtils;
import app.dispatch.DoodleEditor;
import app.dispatch.DoodleShape;
import app.dispatch.DoodleShapeChangeHandler;
import app.dispatch.ExecutorProvider;
import app.dispatch.MusicPlayer;
import app.dispatch.ShapePickerItem;
import app.dispatch.TitleBarBitmapHandler;
import app.dispatch.ValueSupplier;

import com.lanvedor.mediacomposer.doodle.shapepicker.ShapePickerRecyclerView;
import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;
import com.wewhatsapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * An image in the composer: the doodle's title bar with the image as its icon, and the shape
 * picker; a picked song is previewed with its music player.
 */
public class ImageComposerFragment extends MediaComposerFragment {
    public final DoodleEditor editor = new DoodleEditor();
    public ValueSupplier musicPlayerProvider;
    public MusicPlayer musicPlayer;
    public TitleBarView titleBar;
    public ShapePickerRecyclerView shapePicker;

    public ImageComposerFragment() {
        super(R.layout.image_composer);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The method reference calls get only when the supplier is used, not at attach time.
        musicPlayerProvider = ((ActivityComponent) AbProviderHolder.componentOf(this)).musicPlayerProvider::get;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout column = new LinearLayout(view.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarView(view.getContext());
        shapePicker = new ShapePickerRecyclerView(view.getContext());
        column.addView(titleBar);
        column.addView(shapePicker);
        ((ViewGroup) view).addView(column);
        List<ShapePickerItem> items = new ArrayList<>();
        // The list holds five items: first a type 1 item with no shape, then four type 0 items,
        // each with its own new shape.
        items.add(new ShapePickerItem(1, null));
        for (int i = 0; i < 4; i++) {
            items.add(new ShapePickerItem(0, new DoodleShape()));
        }
        shapePicker.setItems(items, new DoodleShapeChangeHandler(editor));
        // The application context and a local copy of mediaUri are captured, so the background
        // task does not reach back into the fragment for them.
        Context context = requireContext().getApplicationContext();
        Uri uri = mediaUri;
        TitleBarBitmapHandler iconHandler = new TitleBarBitmapHandler(titleBar);
        ((ExecutorProvider) ConfigUtils.fromContext(context).executorProvider.get()).submit(() -> {
            // The stream is closed after decoding. An IOException or RuntimeException from opening
            // or decoding skips the handler. BitmapFactory.decodeStream returns null for
            // undecodable data, and that null is still passed to the handler on the executor's
            // thread.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                iconHandler.invoke(BitmapFactory.decodeStream(in));
            } catch (IOException | RuntimeException e) {
                // The icon stays empty.
            }
        });
    }
}
