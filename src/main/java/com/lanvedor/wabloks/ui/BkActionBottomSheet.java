/*
 * An action bottom sheet that takes its action resolver from the app config when attached. It
 * exposes its entry through a value built from a resolver given this sheet.
 */
package com.lanvedor.wabloks.ui;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dispatch.BottomSheetEntryResolver;
import app.dispatch.ConfigUtils;
import app.dispatch.LazyFactory;
import app.dispatch.LazyProvider;
import app.dispatch.LazyValue;

/** A sheet of Bloks actions; its arguments name them ("action_sheet_id"). */
public class BkActionBottomSheet extends BottomSheetDialogFragment {
    public LazyProvider actionResolver;
    public final LazyValue entry = LazyFactory.lazy(new BottomSheetEntryResolver(this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach, so it is in place before anything later in the sheet's life reads it.
        actionResolver = ConfigUtils.fromContext(context).bkActionResolver;
    }

    /**
     * requireArguments throws IllegalStateException when no arguments were set, so callers must
     * use this only after setArguments.
     */
    public Bundle getArgs() {
        return requireArguments();
    }
}
