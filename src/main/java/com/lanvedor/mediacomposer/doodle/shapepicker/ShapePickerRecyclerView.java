package com.lanvedor.mediacomposer.doodle.shapepicker;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ShapePickerAdapter;
import app.dispatch.ShapePickerItem;
import app.dispatch.ShapePickerSpanSizeLookup;
import app.dispatch.UnaryFunction;

import java.util.List;

/** The doodle's shapes in a grid of four spans a row; headers take the row, each shape columns spans. */
public class ShapePickerRecyclerView extends RecyclerView {
    public int columns = 1;

    public ShapePickerRecyclerView(Context context) {
        super(context);
    }

    public void setItems(List<ShapePickerItem> items, UnaryFunction listener) {
        ShapePickerAdapter adapter = new ShapePickerAdapter(items, listener);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new ShapePickerSpanSizeLookup(manager, adapter, this));
        setLayoutManager(manager);
        setAdapter(adapter);
    }
}
