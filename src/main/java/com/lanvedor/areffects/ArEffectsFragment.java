/*
 * Builds the tray's views in code, then in onViewCreated gets an ArEffectsViewModel from a factory
 * that passes it the default banner string, and collects five of its flows into view updates and
 * two fields. The effect button applies effect 0, and the view model's flows then update the
 * banner, indicator and slider. Each collection's Job is kept in jobs and cancelled in
 * onDestroyView, so no update reaches the views of a destroyed view hierarchy.
 */
package com.lanvedor.areffects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.ActionTask;
import app.dispatch.Coroutines;
import app.dispatch.UnaryFunction;
import app.dispatch.UnitResult;

import com.lanvedor.areffects.viewmodel.ArEffectsViewModel;
import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * The AR effects tray over the camera: the banner, the first tab's indicator, the strength slider, an
 * effect button and done, which goes on to the next screen once an effect is active.
 */
public class ArEffectsFragment extends Fragment {
    public ArEffectsViewModel viewModel;
    public TextView banner;
    public View tabIndicator;
    public SeekBar slider;
    public Button done;
    /**
     * Last list the session-state flow emitted; only its collector writes it.
     */
    public List sessionStates;
    /**
     * Mirrors the session-active flow and stays false until it emits; done hands it on to
     * ActionTask.
     */
    public boolean sessionActive;
    /**
     * Collection jobs of the current view, cancelled together when the view is destroyed.
     */
    private final List<Job> jobs = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        banner = new TextView(root.getContext());
        tabIndicator = new View(root.getContext());
        tabIndicator.setBackgroundResource(R.drawable.shape_placeholder);
        slider = new SeekBar(root.getContext());
        Button effect = new Button(root.getContext());
        effect.setText(R.string.apply_effect);
        // Index 0 is the first of the view model's three items.
        effect.setOnClickListener(v -> viewModel.apply(0));
        done = new Button(root.getContext());
        done.setText(R.string.done);
        // sessionActive is read at click time, so it reflects the latest emitted state.
        done.setOnClickListener(v -> new ActionTask(requireActivity(), this, 1, sessionActive).invoke());
        // Adding in this order stacks the views from top to bottom.
        for (View view : new View[]{banner, tabIndicator, slider, effect, done}) {
            root.addView(view);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String defaultBanner = getString(R.string.ar_banner);
        // The factory runs only when this fragment's store holds no ArEffectsViewModel yet, so a
        // recreated view reuses the existing model and its banner string.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ArEffectsViewModel(defaultBanner);
            }
        }).get(ArEffectsViewModel.class);
        // Null content clears the text and hides the banner with GONE; any other value is shown
        // through toString.
        follow(viewModel.bannerContent.getValue(), content -> {
            banner.setText(content == null ? "" : content.toString());
            banner.setVisibility(content == null ? View.GONE : View.VISIBLE);
        });
        follow(viewModel.tabIndicator.getValue(), shown -> tabIndicator.setVisibility(visibility(shown)));
        follow(viewModel.sliderShown.getValue(), shown -> slider.setVisibility(visibility(shown)));
        // Only Boolean.TRUE counts as active; null or any other value gives false.
        follow(viewModel.sessionActive.getValue(), active -> sessionActive = Boolean.TRUE.equals(active));
        follow(viewModel.sessionStates.getValue(), states -> sessionStates = (List) states);
    }

    /**
     * Example: TRUE gives VISIBLE, while FALSE, null or a non-Boolean gives GONE.
     */
    private static int visibility(Object shown) {
        return Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE;
    }

    /**
     * The update runs for each emitted value, and the lambda returns UnitResult to satisfy the
     * function type; the job is recorded so it can be cancelled.
     */
    private void follow(Object state, java.util.function.Consumer<Object> update) {
        jobs.add(Coroutines.collect(viewModel.scope, (Flow) state, (UnaryFunction) value -> {
            update.accept(value);
            return UnitResult.INSTANCE;
        }));
    }

    @Override
    public void onDestroyView() {
        // The collectors run in the view model's scope, which outlives the view, so they are
        // cancelled here; clearing lets the next view start with an empty list.
        for (Job job : jobs) {
            job.cancel(null);
        }
        jobs.clear();
        super.onDestroyView();
    }
}
