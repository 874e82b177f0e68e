/*
 * Reads the boolean argument bottom_sheet_back_stack from the fragment's arguments on each call
 * and returns it boxed.
 */
package app.dispatch;

import android.os.Bundle;

import com.lanvedor.wabloks.ui.bottomsheet.BkBottomSheetContentFragment;

public final class BackStackFlagReader extends LambdaBase implements ZeroArgFunction {
    public final BkBottomSheetContentFragment fragment;

    public BackStackFlagReader(BkBottomSheetContentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle b = this.fragment.getArguments();
        // A missing key yields false, and a null arguments Bundle makes this call throw
        // NullPointerException.
        return b.getBoolean("bottom_sheet_back_stack");
    }
}
