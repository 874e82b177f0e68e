/*
 * Hosts a Bloks screen in a dialog. onAttach resolves the host factory and takes the extra data
 * modules from the app component, and onCreateView returns the view made by the lazy content
 * provider. getRenderContext makes a new render context on the fragment's context on each call.
 */
package com.lanvedor.bloks.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import java.util.Map;

import app.dispatch.AppComponent;
import app.dispatch.BloksDialogContentProvider;
import app.dispatch.BloksHostFactory;
import app.dispatch.BloksRenderContext;
import app.dispatch.ConfigUtils;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;

/** A Bloks screen in a dialog; the Bloks engine draws its content. */
public class BloksDialogFragment extends DialogFragment {
    public BloksHostFactory waBloksHostFactory;
    public Map additionalBloksDataModules;
    public final LazyValue content = LazyFactory.lazy(new BloksDialogContentProvider(this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppComponent component = ConfigUtils.fromContext(context);
        // The factory is resolved with get here, while the data modules map is stored as given.
        waBloksHostFactory = (BloksHostFactory) component.bloksHostFactory.get();
        additionalBloksDataModules = component.bloksDataModules;
    }

    public BloksRenderContext getRenderContext() {
        return new BloksRenderContext(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per fragment instance and returned on every call; the cast
        // expects the provider to produce a View.
        return (View) content.getValue();
    }
}
