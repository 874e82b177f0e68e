/*
 * Hosts the calls tab. onViewCreated binds the fragment to its view model, looks up the list and
 * the five screen stubs, and starts observing the view model's call list and screen type through
 * CallbackDispatcher. A long press goes through startSelection, which records the chosen call in
 * the view model and enables a back-press callback. The next back press runs the clear action and
 * disables that callback again, so back only ends a selection while one is active. showScreen only
 * stores which screen number is current.
 */
package com.lanvedor.calling.callhistory.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;
import com.lanvedor.calling.callhistory.viewmodel.CallsHistoryFragmentViewModel;

import java.util.Arrays;
import java.util.List;

import app.dispatch.CallHistoryItem;
import app.dispatch.CallbackDispatcher;
import app.dispatch.CallsHistoryClearAction;
import app.dispatch.CallsHistoryHolder;
import app.dispatch.CallsHistoryState;
import app.dispatch.CallsHistoryStateImpl;
import app.dispatch.CallsHistoryTooltip;
import app.dispatch.CallsListAdapter;
import app.dispatch.LazyProvider;
import app.dispatch.LazyProviders;
import app.dispatch.LifecycleHost;
import app.dispatch.ViewFinder;

/** The calls tab: the calls list, or the progress, empty, permission, error or call link screen. */
public class CallsHistoryFragment extends Fragment implements LifecycleHost {
    public static final String TAG = "CallsHistoryFragment";
    /**
     * The adapter is built on the first get(), which onViewCreated calls when it attaches the
     * adapter to the list.
     */
    public final LazyProvider adapterProvider = LazyProviders.of(() -> new CallsListAdapter(this));
    public final LazyProvider tooltipProvider = LazyProviders.of(CallsHistoryTooltip::new);
    public CallsHistoryFragmentViewModel viewModel;
    public View contentView;
    public View listContainer;
    public RecyclerView callsList;
    public View callLinkBanner;
    public ViewFinder progressStub;
    public ViewFinder emptyStub;
    public ViewFinder permissionStub;
    public ViewFinder errorStub;
    public ViewFinder callLinkStub;
    public List<ViewFinder> stubs;
    public View shownView;
    /**
     * Stays -1 until showScreen first records a screen.
     */
    public int currentScreen = -1;
    /** The selection mode, while a call is selected. */
    public CallsHistoryState state;
    /**
     * Created disabled, so back presses pass to the normal handling until startSelection enables
     * it; after clearing the selection it disables itself again.
     */
    public final OnBackPressedCallback endSelection = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            new CallsHistoryClearAction(CallsHistoryFragment.this).invoke();
            state = null;
            setEnabled(false);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calls_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The AndroidViewModelFactory is needed because the view model's constructor takes the
        // Application.
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(CallsHistoryFragmentViewModel.class);
        contentView = view.findViewById(R.id.calls_content);
        listContainer = view.findViewById(R.id.calls_list_container);
        callsList = view.findViewById(R.id.calls_list);
        callsList.setLayoutManager(new LinearLayoutManager(getContext()));
        callsList.setAdapter((CallsListAdapter) adapterProvider.get());
        callLinkBanner = view.findViewById(R.id.calls_call_link_banner);
        progressStub = ViewFinder.find(view, R.id.calls_progress_stub);
        emptyStub = ViewFinder.find(view, R.id.calls_empty_stub);
        permissionStub = ViewFinder.find(view, R.id.calls_permission_stub);
        errorStub = ViewFinder.find(view, R.id.calls_error_stub);
        callLinkStub = ViewFinder.find(view, R.id.calls_link_stub);
        // Groups the five stubs in one fixed-size list, in the order progress, empty, permission,
        // error, call link.
        stubs = Arrays.asList(progressStub, emptyStub, permissionStub, errorStub, callLinkStub);
        // Tied to the view's lifecycle owner, so the callback is removed when the view is
        // destroyed, not when the fragment is.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), endSelection);
        CallbackDispatcher.observeOwner(this, viewModel.callList, 35);
        CallbackDispatcher.observeOwner(this, viewModel.viewType, 36);
    }

    /** A long press selects the call; back ends the selection. */
    public void startSelection(CallHistoryItem item) {
        // The item must be stored before updateSelection runs, because that method pushes
        // viewModel.selectedItem into the selection ref.
        viewModel.selectedItem = item;
        CallsHistoryFragmentViewModel.updateSelection(viewModel);
        state = new CallsHistoryStateImpl(new CallsHistoryHolder(this));
        endSelection.setEnabled(true);
    }

    /** Keeps the number of the screen that shows. */
    public static void showScreen(CallsHistoryFragment fragment, int screen) {
        fragment.currentScreen = screen;
    }
}
