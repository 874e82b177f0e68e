package com.lanvedor.mediacomposer;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dispatch.ConfigUtils;
import app.dispatch.DoodleEditor;
import app.dispatch.DoodleShape;
import app.dispatch.DoodleShapeChangeHandler;
import app.dispatch.ExecutorProvider;
import app.dispatch.ShapePickerItem;
import app.dispatch.TitleBarBitmapHandler;

import com.lanvedor.mediacomposer.doodle.shapepicker.ShapePickerRecyclerView;
import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The image editor: the doodle's title bar with the image as its icon, and the shape picker. */
public class ImageComposerFragment extends MediaComposerFragment {
    public final DoodleEditor editor = new DoodleEditor();
    public TitleBarView titleBar;
    public ShapePickerRecyclerView shapePicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarView(root.getContext());
        shapePicker = new ShapePickerRecyclerView(root.getContext());
        root.addView(titleBar);
        root.addView(shapePicker);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        List<ShapePickerItem> items = new ArrayList<>();
        items.add(new ShapePickerItem(1, null));
        for (int i = 0; i < 4; i++) {
            items.add(new ShapePickerItem(0, new DoodleShape()));
        }
        shapePicker.setItems(items, new DoodleShapeChangeHandler(editor));
        Context context = requireContext().getApplicationContext();
        Uri uri = mediaUri;
        TitleBarBitmapHandler iconHandler = new TitleBarBitmapHandler(titleBar);
        ((ExecutorProvider) ConfigUtils.fromContext(context).executorProvider.get()).submit(() -> {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                iconHandler.invoke(BitmapFactory.decodeStream(in));
            } catch (IOException | RuntimeException e) {
                // The icon stays empty.
            }
        });
    }
}
