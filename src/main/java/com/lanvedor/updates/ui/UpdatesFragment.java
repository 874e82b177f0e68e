/*
 * Builds a vertical layout with the banner above the grid. Once the view exists, it gets three
 * view models from one factory and registers the feed controller and the playback observer on the
 * view's lifecycle. It then wires their outputs: the controller's status list feeds the adapter,
 * each playback list is kept in previewing, and the advertise flow toggles the banner. The banner
 * collection is the only subscription bound by hand, so onDestroyView cancels it.
 */
package com.lanvedor.updates.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AppComponent;
import app.dispatch.ConfigUtils;
import app.dispatch.Coroutines;
import app.dispatch.ExecutorProvider;
import app.dispatch.LazyProviders;
import app.dispatch.ScopeHandle;
import app.dispatch.StatusDependencies;
import app.dispatch.StatusFeedController;
import app.dispatch.StatusLifecycleObserver;
import app.dispatch.StatusOwner;
import app.dispatch.StatusViewState;
import app.dispatch.UnitResult;
import app.dispatch.UpdatesAdapter;
import app.dispatch.UpdatesSpanSizeLookup;
import app.dispatch.ValueItem;

import com.lanvedor.status.advertise.AdvertiseViewModel;
import com.wewhatsapp.R;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * The updates tab: the statuses in a grid of three a row under a header, the banner that advertises
 * statuses, and the autoplay preview of the first unseen ones. Its view's lifecycle drives the
 * status list and the playback.
 */
public class UpdatesFragment extends Fragment {
    public static final String TAG = "updates";
    /**
     * Passed to both the layout manager and the span lookup, so the two agree on the row width.
     */
    public static final int SPANS = 3;

    public UpdatesAdapter adapter;
    public StatusFeedController controller;
    public StatusLifecycleObserver playback;
    public AdvertiseViewModel advertise;
    /**
     * Empty until playback first emits, then replaced by each emitted list.
     */
    public List previewing = Collections.emptyList();
    public TextView banner;
    /**
     * Set in onViewCreated and cancelled in onDestroyView, so the collector stops touching the old
     * banner view.
     */
    private Job bannerJob;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        banner = new TextView(root.getContext());
        banner.setText(R.string.status_advertise);
        // Hidden until the advertise flow emits true.
        banner.setVisibility(View.GONE);
        RecyclerView list = new RecyclerView(root.getContext());
        GridLayoutManager manager = new GridLayoutManager(root.getContext(), SPANS);
        manager.setSpanSizeLookup(new UpdatesSpanSizeLookup(this, SPANS));
        list.setLayoutManager(manager);
        root.addView(banner);
        root.addView(list);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppComponent app = ConfigUtils.fromContext(requireContext());
        // One factory serves all three classes. StatusFeedController and StatusLifecycleObserver
        // are matched by identity, and any other class falls through to AdvertiseViewModel.
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == StatusFeedController.class) {
                    return (T) new StatusFeedController(app.clock, app.executorProvider, app.statusPrefs, app.statusObservers,
                            app.executorProvider, app.statusUpdates, app.statusHolder, LazyProviders.of(StatusViewState::new),
                            LazyProviders.of(() -> new StatusDependencies(app)), app.chatSettings, app.contactStore, app.abProps,
                            app.mainExecutor, new ScopeHandle(Dispatchers.getDefault()), true);
                }
                if (modelClass == StatusLifecycleObserver.class) {
                    // The tray previews up to three statuses.
                    return (T) new StatusLifecycleObserver(new StatusOwner(new ValueItem(3)), controller,
                            (ExecutorProvider) app.executorProvider.get(), true);
                }
                return (T) new AdvertiseViewModel(app.statusHolder);
            }
        });
        // The provider is scoped to this fragment, so each model is created on its first get and
        // the same instance is returned after the view is recreated.
        controller = provider.get(StatusFeedController.class);
        // The playback factory reads the controller field, so controller must be fetched from the
        // provider before playback is.
        playback = provider.get(StatusLifecycleObserver.class);
        advertise = provider.get(AdvertiseViewModel.class);
        adapter = new UpdatesAdapter();
        ((RecyclerView) ((ViewGroup) view).getChildAt(1)).setAdapter(adapter);
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // Both follow the view's lifecycle rather than the fragment's. Each new view has a new
        // lifecycle owner, so the observers are added again for every view.
        lifecycle.addObserver(controller);
        lifecycle.addObserver(playback);
        // Bound to this view's adapter and owner, so updates stop when the view is destroyed.
        controller.statusesLiveData.observe(getViewLifecycleOwner(), adapter::submit);
        playback.statusLiveData.observe(getViewLifecycleOwner(), playing -> previewing = (List) playing);
        // advertise.scope belongs to the view model and outlives the view, which is why the job is
        // cancelled by hand.
        bannerJob = Coroutines.collect(advertise.scope, (Flow) advertise.bannerFlow.getValue(), show -> {
            banner.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
            // onBannerShown runs on every true value, so the sequence true, false, true calls it
            // twice.
            if (Boolean.TRUE.equals(show)) {
                advertise.onBannerShown();
            }
            return UnitResult.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super, while the banner view still exists.
        bannerJob.cancel(null);
        super.onDestroyView();
    }
}
