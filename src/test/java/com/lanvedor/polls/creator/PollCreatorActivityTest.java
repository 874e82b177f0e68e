/*
 * Tests that dragging a poll option through PollOptionTouchCallback reorders the view model's
 * options, and that rows other than options can't move or be dropped onto.
 */
package com.lanvedor.polls.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dispatch.PollOption;
import app.dispatch.PollOptionTouchCallback;

@RunWith(RobolectricTestRunner.class)
public class PollCreatorActivityTest {

    /** Dragging an option swaps it (rows offset by two headers); empty, add and footer rows stay. */
    @Test
    public void dragReordersOptions() {
        PollCreatorActivity activity = Robolectric.buildActivity(PollCreatorActivity.class).setup().get();
        PollCreatorViewModel viewModel = (PollCreatorViewModel) activity.viewModelSource.getValue();
        // Options are replaced by two texts and one empty entry, then notifyOptionsChanged rebinds
        // the list.
        viewModel.options.clear();
        viewModel.options.add(new PollOption("a"));
        viewModel.options.add(new PollOption("b"));
        viewModel.options.add(new PollOption(""));
        PollCreatorViewModel.notifyOptionsChanged(viewModel);
        RecyclerView list = activity.list;
        list.measure(0, 0);
        // A 2000-pixel-high layout binds every row up to position 6, so each holder lookup below
        // returns a view.
        list.layout(0, 0, 1000, 2000);
        PollOptionTouchCallback callback = new PollOptionTouchCallback(activity);
        RecyclerView.ViewHolder a = list.findViewHolderForAdapterPosition(2);
        RecyclerView.ViewHolder b = list.findViewHolderForAdapterPosition(3);
        RecyclerView.ViewHolder empty = list.findViewHolderForAdapterPosition(4);
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(6);

        // Action state 2 is ItemTouchHelper's drag state; the move then swaps options 0 and 1,
        // marks the change tracker and vibrates for 3 ms.
        callback.onSelectedChanged(a, 2);
        assertTrue(callback.onMove(list, a, b));
        assertEquals("b", viewModel.options.get(0).text);
        assertEquals("a", viewModel.options.get(1).text);
        assertTrue(activity.changeTracker.getValue().changed);
        assertEquals(3L, shadowOf(activity.vibrator.getValue()).getMilliseconds());
        // Clearing the selection ends the drag flag.
        callback.onSelectedChanged(null, 0);
        assertFalse(viewModel.dragging);

        assertFalse(callback.onMove(list, b, empty));
        assertEquals(0, callback.getMovementFlags(list, empty));
        // Equals makeMovementFlags(UP | DOWN, 0): the up and down bits sit in both the drag field
        // and the idle field, while the empty row gets no flags.
        assertEquals(3 << 16 | 3, callback.getMovementFlags(list, a));
        // Dropping onto the footer is refused, onto another option accepted.
        assertFalse(callback.canDropOver(list, a, footer));
        assertTrue(callback.canDropOver(list, a, b));
    }
}
