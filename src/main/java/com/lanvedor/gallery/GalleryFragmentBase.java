/*
 * Shows the fragment's items in a RecyclerView that is a three-column grid or a vertical list,
 * depending on grid when the view is created. The adapter binds each row from items and marks it
 * activated when selectionController reports its message selected. Every holder is built with a
 * reference to this fragment.
 */
package com.lanvedor.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.GalleryGridItemHolder;
import app.dispatch.GalleryItemHolder;
import app.dispatch.MessageItem;
import app.dispatch.MessageSelectionController;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery of a chat's messages, as a list or a grid; a long press on an item starts the
 * selection or toggles the item in it.
 */
public class GalleryFragmentBase extends Fragment {
    public final List<MessageItem> items = new ArrayList<>();
    public final MessageSelectionController selectionController = new MessageSelectionController();
    /**
     * Read both in onCreateView and each time a holder is created, so it must be set before the
     * view exists; GalleryActivity sets it right after construction.
     */
    public boolean grid;
    public final RecyclerView.Adapter<GalleryItemHolder> adapter = new RecyclerView.Adapter<GalleryItemHolder>() {
        @Override
        public GalleryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView item = new TextView(parent.getContext());
            // Grid mode uses the grid holder class, list mode the plain one; both get this
            // fragment.
            return grid ? new GalleryGridItemHolder(item, GalleryFragmentBase.this) : new GalleryItemHolder(item, GalleryFragmentBase.this);
        }

        @Override
        public void onBindViewHolder(GalleryItemHolder holder, int position) {
            // The holder keeps the bound message. Activated is set again on every bind because
            // recycled holders still carry the previous row's state.
            holder.message = items.get(position);
            ((TextView) holder.itemView).setText(holder.message.text);
            holder.itemView.setActivated(selectionController.isSelected(holder.message));
        }

        @Override
        public int getItemCount() {
            // The adapter holds no copy; it is only told about changes to items through its notify
            // calls.
            return items.size();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        // Three columns: items 0 to 2 fill the first row, and item 3 starts the second.
        list.setLayoutManager(grid ? new GridLayoutManager(inflater.getContext(), 3) : new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }
}
