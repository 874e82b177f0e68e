/*
 * Builds the call screen's view tree in code and drives it from a CallGridViewModel. The
 * constructor creates two lists, an overlay, focus and PiP containers, a preview stub, a duration
 * label and a hidden tooltip. bind attaches adapters and registers every observer through
 * CallbackDispatcher, each with an integer code; the static helpers apply single values to the
 * grid passed in.
 */
package com.lanvedor.calling.callgrid.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;
import com.lanvedor.calling.callgrid.viewmodel.CallGridViewModel;

import java.util.List;

import app.dispatch.CallGridAdapter;
import app.dispatch.CallGridEntry;
import app.dispatch.CallGridItem;
import app.dispatch.CallGridMode;
import app.dispatch.CallGridStyle;
import app.dispatch.CallLabel;
import app.dispatch.CallTooltipManager;
import app.dispatch.CallbackDispatcher;
import app.dispatch.LifecycleHost;
import app.dispatch.LocaleProvider;
import app.dispatch.ViewFinder;

/** The in-call grid of participants, with a scrolling strip, focus view, PiP and self preview. */
public class CallGrid extends FrameLayout {
    /**
     * Shared with the controls and PiP visibility observers in bind; applyMode sets its span
     * count.
     */
    public final CallGridLayoutManager gridLayout;
    public final RecyclerView gridList;
    public final RecyclerView hScrollList;
    public final View overlay;
    /**
     * The stub itself is added as a child and stays empty until it is inflated.
     */
    public final ViewFinder previewStub;
    public final FocusViewContainer focusContainer;
    public final PipViewContainer pipContainer;
    public final CallLabel durationLabel;
    public final TextView tooltipView;
    public final CallGridStyle gridStyle = new CallGridStyle();
    public CallGridAdapter participantAdapter;
    public CallGridAdapter scrollAdapter;
    public CallTooltipManager tooltipManager;
    public CallGridMode mode;
    public CallGridEntry pipEntry;
    public CallGridItem focusItem;
    public boolean compact;
    public boolean minimized;
    public boolean controlsVisible;
    public int layoutMode;

    public CallGrid(Context context) {
        super(context);
        gridLayout = new CallGridLayoutManager(context);
        gridList = new RecyclerView(context);
        gridList.setLayoutManager(gridLayout);
        hScrollList = new RecyclerView(context);
        hScrollList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        overlay = new View(context);
        focusContainer = new FocusViewContainer(context);
        pipContainer = new PipViewContainer(context);
        ViewStub stub = new ViewStub(context, R.layout.call_preview);
        previewStub = new ViewFinder(stub);
        TextView durationView = new TextView(context);
        // Formats with the first locale of the current configuration.
        durationLabel = new CallLabel(durationView, new LocaleProvider(getResources().getConfiguration().getLocales().get(0)));
        tooltipView = new TextView(context);
        tooltipView.setVisibility(GONE);
        // Order matters: FrameLayout draws later children over earlier ones, so the tooltip is on
        // top and the grid list at the bottom.
        for (View child : new View[] {gridList, hScrollList, overlay, focusContainer, pipContainer, stub, durationView, tooltipView}) {
            addView(child);
        }
    }

    /** Follows the view model's values for as long as the owner lives. */
    public void bind(LifecycleHost owner, CallGridViewModel vm) {
        // Each bind makes new adapters, replacing any set by an earlier bind.
        participantAdapter = new CallGridAdapter(owner);
        scrollAdapter = new CallGridAdapter(owner);
        gridList.setAdapter(participantAdapter);
        hScrollList.setAdapter(scrollAdapter);
        tooltipManager = new CallTooltipManager(owner, vm.tooltipEvents, tooltipView);
        // The number passed with each source goes to CallbackDispatcher along with the target; no
        // two registrations in this method share one.
        CallbackDispatcher.observe(owner, vm.engine.gridState, vm, 19);
        CallbackDispatcher.observe(owner, vm.engine.durationMs, durationLabel, 32);
        // controlsVisible is registered both here for gridLayout and in the table below for the
        // grid itself, so one change reaches both targets.
        CallbackDispatcher.observe(owner, vm.controlsVisible, gridLayout, 30);
        CallbackDispatcher.observe(owner, vm.pipVisible, gridLayout, 29);
        CallbackDispatcher.observe(owner, vm.focusSize, focusContainer, 23);
        CallbackDispatcher.observe(owner, vm.pipState, pipContainer, 22);
        Object[][] kinds = {{vm.scrollToStart, 28}, {vm.compact, 27}, {vm.overlayVisible, 26}, {vm.mode, 25},
                {vm.accessibility, 24}, {vm.gridParticipants, 21}, {vm.scrollVisible, 20}, {vm.preview, 18},
                {vm.scrollParticipants, 16}, {vm.pipEntry, 15}, {vm.focusItem, 14}, {vm.layoutMode, 13},
                {vm.controlsVisible, 12}, {vm.minimized, 11}, {vm.callSize, 10}, {vm.focusBounds, 9}, {vm.pipBounds, 8}};
        for (Object[] kind : kinds) {
            // Each source is cast to SessionRef; every first element in the table is a SessionRef
            // field of the view model.
            CallbackDispatcher.observe(owner, (app.dispatch.SessionRef) kind[0], this, (Integer) kind[1]);
        }
    }

    public static void setOverlayVisible(CallGrid grid, boolean visible) {
        grid.overlay.setVisibility(visible ? VISIBLE : GONE);
    }

    public static void applyMode(CallGrid grid, CallGridMode mode) {
        grid.mode = mode;
        // A null mode is stored but leaves the span count as it was; with columns 3 the grid lays
        // out three tiles per row.
        if (mode != null) {
            grid.gridLayout.setSpanCount(mode.columns);
        }
    }

    /** inGrid picks the grid's list, else the scrolling strip's. */
    public static void submitParticipants(CallGrid grid, List participants, boolean inGrid) {
        (inGrid ? grid.participantAdapter : grid.scrollAdapter).submit(participants);
    }

    /** The grid shows only while it has participants. */
    public static void updateLayout(CallGrid grid) {
        // Reads the grid adapter's items, so bind must run first or participantAdapter is null.
        grid.gridList.setVisibility(grid.participantAdapter.items.isEmpty() ? GONE : VISIBLE);
    }

    public static void onPipEntry(CallGrid grid, CallGridEntry entry) {
        grid.pipEntry = entry;
    }

    public static void onFocusItem(CallGrid grid, CallGridItem item) {
        grid.focusItem = item;
        // A null item hides the focus container; the item itself is only stored here.
        grid.focusContainer.setVisibility(item != null ? VISIBLE : GONE);
    }

    public static void setControlsVisible(CallGrid grid, boolean visible) {
        grid.controlsVisible = visible;
        // The duration text shows only while the controls do.
        grid.durationLabel.durationView.setVisibility(visible ? VISIBLE : GONE);
    }

    public static void updateFocusBounds(Rect bounds, CallGrid grid) {
        place(grid.focusContainer, bounds);
    }

    public static void updatePipBounds(Rect bounds, CallGrid grid) {
        place(grid.pipContainer, bounds);
    }

    /**
     * Gives the view a fixed size and top-left margins taken from the bounds in the grid's
     * coordinates.
     */
    private static void place(View view, Rect bounds) {
        // A Rect with left 10, top 20, right 110 and bottom 80 gives a 100 by 60 view offset 10
        // right and 20 down; the new params replace any the view had.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bounds.width(), bounds.height());
        params.leftMargin = bounds.left;
        params.topMargin = bounds.top;
        view.setLayoutParams(params);
    }
}
