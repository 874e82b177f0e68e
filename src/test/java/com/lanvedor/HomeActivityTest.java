/*
 * Checks how the launcher activity wires its dependency components and view models. launch()
 * asserts that the manifest's launch intent targets HomeActivity and drives it through setup.
 * homeFragment() finds the fragment that the activity added under HomeFragment.TAG. The tests
 * compare identities: the application's component, the activity component's parent and the
 * fragment's component. They also check that fragment view models are scoped to one fragment while
 * the activity view model is shared.
 */
package com.lanvedor;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;

import app.dispatch.AbProviderHolder;
import app.dispatch.ConfigUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    static ActivityController<HomeActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Without this guard, the other tests could pass while starting HomeActivity with an
        // intent that the manifest routes to a different class.
        assertTrue(launcher.getComponent().getClassName().equals(HomeActivity.class.getName()));
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup();
    }

    static HomeFragment homeFragment(HomeActivity activity) {
        // Returns null when no fragment carries that tag, so a caller fails on its first member
        // access.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
    }

    @Test
    public void launcherStartsHomeWithTheAppComponent() {
        HomeActivity activity = launch().get();
        App app = (App) activity.getApplication();
        assertSame(app.appComponent, ConfigUtils.fromContext(activity));
        assertSame(app.appComponent, activity.activityComponent.parentComponent);
        HomeFragment fragment = homeFragment(activity);
        assertSame(activity.activityComponent, fragment.component);
        assertSame(activity.activityComponent, AbProviderHolder.componentOf(fragment));
    }

    @Test
    public void fragmentViewModelIsCreatedOnceAndSurvivesRecreation() {
        ActivityController<HomeActivity> controller = launch();
        HomeFragment fragment = homeFragment(controller.get());
        // Reading the lazy property twice and then through a fresh ViewModelProvider on the same
        // fragment gives one instance. This holds only if the property resolves through the
        // fragment's own ViewModelStore.
        Object viewModel = fragment.viewModel.getValue();
        assertSame(viewModel, fragment.viewModel.getValue());
        assertSame(viewModel, new ViewModelProvider(fragment).get(HomeViewModel.class));
        assertNotSame(viewModel, fragment.activityViewModel.getValue());

        // recreate() destroys and rebuilds the activity and its fragments. The new fragment still
        // finds the old view model, which shows that the store outlived the recreation.
        controller.recreate();
        HomeFragment recreated = homeFragment(controller.get());
        assertNotSame(fragment, recreated);
        assertSame(viewModel, recreated.viewModel.getValue());
    }

    @Test
    public void fragmentsOfOneActivityShareItsViewModel() {
        HomeActivity activity = launch().get();
        HomeFragment second = new HomeFragment();
        // commitNow attaches the second fragment synchronously, before its view models are read.
        // Added only with a tag and no container, it gets no view.
        activity.getSupportFragmentManager().beginTransaction().add(second, "second").commitNow();
        HomeFragment first = homeFragment(activity);
        assertSame(activity.viewModel.getValue(), first.activityViewModel.getValue());
        assertSame(activity.viewModel.getValue(), second.activityViewModel.getValue());
        // The two fragments share the activity-scoped model but each keeps its own fragment-scoped
        // one.
        assertNotSame(first.viewModel.getValue(), second.viewModel.getValue());
    }
}
