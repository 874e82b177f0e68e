/*
 * Builds the dialog's content view from four things read from the fragment at call time: its host
 * factory, its render context, its hosting activity and its extra data modules.
 */
package app.dispatch;

import com.lanvedor.bloks.ui.BloksDialogFragment;

import java.util.Map;

public final class BloksDialogContentProvider extends LambdaBase implements ZeroArgFunction {
    public final BloksDialogFragment fragment;

    public BloksDialogContentProvider(BloksDialogFragment bloksDialogFragment) {
        super(0);
        this.fragment = bloksDialogFragment;
    }

    @Override
    public final Object invoke() {
        BloksDialogFragment bloksDialogFragment = this.fragment;
        BloksHostFactory bloksHostFactory = bloksDialogFragment.waBloksHostFactory;
        String str;
        // The two fields are checked in order, host factory first, then data modules, and the name
        // of the first null one is passed to the error helper.
        if (bloksHostFactory != null) {
            BloksRenderContext renderContext = bloksDialogFragment.getRenderContext();
            BaseActivity activity = (BaseActivity) ActivityIntentHelper.getActivity(this.fragment);
            Map map = this.fragment.additionalBloksDataModules;
            if (map != null) {
                return BloksViewFactory.create(activity, renderContext, bloksHostFactory, map);
            }
            str = "additionalBloksDataModules";
        } else {
            str = "waBloksHostFactory";
        }
        // If the helper returns, throw null raises a NullPointerException, so no path leaves this
        // method without a built view.
        Checks.throwNullFieldError(str);
        throw null;
    }
}
