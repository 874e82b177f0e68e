package com.lanvedor.polls.creator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.PollOption;

/** The poll being written: its options, ending in an empty one to type a new option into. */
public class PollCreatorViewModel extends ViewModel {
    public final List<PollOption> options = new ArrayList<>();
    public final MutableLiveData<List<PollOption>> optionsState = new MutableLiveData<>(options);
    public boolean dragging;

    public PollCreatorViewModel() {
        options.add(new PollOption(""));
        options.add(new PollOption(""));
    }

    /** While an option is dragged the list is not redrawn; the drop redraws it. */
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
        if (!dragging) {
            notifyOptionsChanged(this);
        }
    }

    public static void notifyOptionsChanged(PollCreatorViewModel viewModel) {
        viewModel.optionsState.setValue(viewModel.options);
    }
}
