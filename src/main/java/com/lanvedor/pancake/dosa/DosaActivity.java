package com.lanvedor.pancake.dosa;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.BaseActivity;
import app.dispatch.Coroutines;
import app.dispatch.Scope;
import app.dispatch.UnitResult;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Hosts the Dosa screens, which share this activity's navigation view model: it opens on the pear
 * pancake screen and shows each screen (a destination is the screen's class) that the view model
 * navigates to.
 */
public class DosaActivity extends BaseActivity {
    private final Scope scope = CoroutineScopeKt.MainScope()::getCoroutineContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DosaNavigationViewModel model = new ViewModelProvider(this).get(DosaNavigationViewModel.class);
        if (savedInstanceState == null) {
            model.navigate(DosaPearPancakeFragment.class);
        }
        Coroutines.collect(scope, (Flow) model.navigationFlow.getValue(), destination -> {
            FragmentManager fragments = getSupportFragmentManager();
            Fragment screen = fragments.getFragmentFactory().instantiate(getClassLoader(), ((Class<?>) destination).getName());
            if (screen instanceof DialogFragment) {
                ((DialogFragment) screen).show(fragments, null);
            } else {
                fragments.beginTransaction().replace(android.R.id.content, screen).commit();
            }
            return UnitResult.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
