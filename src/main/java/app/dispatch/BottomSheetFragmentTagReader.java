/*
 * Reads the bottom_sheet_fragment_tag argument from the fragment's arguments each time it is
 * invoked.
 */
package app.dispatch;

import android.os.Bundle;

import com.lanvedor.wabloks.ui.bottomsheet.BkBottomSheetContentFragment;

public final class BottomSheetFragmentTagReader extends LambdaBase implements ZeroArgFunction {
    public final BkBottomSheetContentFragment fragment;

    public BottomSheetFragmentTagReader(BkBottomSheetContentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle b = this.fragment.getArguments();
        // Returns "" when the key is absent or maps to null, so a present Bundle never yields null
        // here.
        return b.getString("bottom_sheet_fragment_tag", "");
    }
}
