/*
 * Lays out search results on a grid of 24 spans per row; the span lookup is made with this
 * manager, so each cell's width is counted in those 24 spans.
 */
package com.lanvedor.search;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.GridSpanSizeLookup;

/** The search results grid: 24 columns, cells sized by view type. */
public class SearchGridLayoutManager extends GridLayoutManager {
    public final RecyclerView.Adapter adapter;

    public SearchGridLayoutManager(Context context, RecyclerView.Adapter adapter) {
        super(context, 24);
        this.adapter = adapter;
        setSpanSizeLookup(new GridSpanSizeLookup(context, this, 1));
    }
}
