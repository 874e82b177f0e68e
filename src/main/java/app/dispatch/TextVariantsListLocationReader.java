/*
 * Reads the integer VARIANTS_LIST_LOCATION_ARG from the bottom sheet's arguments and returns it
 * boxed.
 */
package app.dispatch;

import android.os.BaseBundle;

import com.lanvedor.biz.catalog.view.variants.v2.TextVariantsBottomSheetV2;

public final class TextVariantsListLocationReader extends LambdaBase implements ZeroArgFunction {
    public final TextVariantsBottomSheetV2 fragment;

    public TextVariantsListLocationReader(TextVariantsBottomSheetV2 textVariantsBottomSheetV2) {
        super(0);
        this.fragment = textVariantsBottomSheetV2;
    }

    @Override
    public final Object invoke() {
        BaseBundle bundle = this.fragment.getArguments();
        // With no arguments the result is 0. A bundle lacking the key also yields 0, the default
        // of getInt.
        if (bundle != null) {
            return Integer.valueOf(bundle.getInt("VARIANTS_LIST_LOCATION_ARG"));
        }
        return 0;
    }
}
