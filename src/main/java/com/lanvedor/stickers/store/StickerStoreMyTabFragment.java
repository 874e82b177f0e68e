/*
 * Shows the packs from the app's sticker cache in a vertical list and lets the user drag them to
 * reorder. The adapter is given the same items list object, and the touch callback is given this
 * fragment.
 */
package com.lanvedor.stickers.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ConfigUtils;
import app.dispatch.StickerCache;
import app.dispatch.StickerPack;
import app.dispatch.StickerReorderTouchCallback;
import app.dispatch.StickerStoreAdapter;

import java.util.List;

/** The sticker store's "My" tab: the installed packs, which the user reorders by dragging. */
public class StickerStoreMyTabFragment extends Fragment {
    public List<StickerPack> items;
    public boolean orderChanged;
    public RecyclerView.Adapter adapter;
    public ItemTouchHelper touchHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // items is the cache's own packs list, not a copy, so any change made through items is
        // seen by the cache as well.
        items = ((StickerCache) ConfigUtils.fromContext(inflater.getContext()).stickerCache.get()).packs;
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // The adapter gets the same list reference as items, so both see one order.
        adapter = new StickerStoreAdapter(items);
        list.setAdapter(adapter);
        touchHelper = new ItemTouchHelper(new StickerReorderTouchCallback(this));
        // Drags reach the callback only once the helper is attached to this list.
        touchHelper.attachToRecyclerView(list);
        return list;
    }
}
