package app.dispatch;

import android.content.DialogInterface;
import android.util.TypedValue;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static TypedValue newTypedValue() {
        return new TypedValue();
    }

    /** A show listener that acts for the target as the kind says. */
    public static DialogInterface.OnShowListener createListener(Object target, int kind) {
        return dialog -> {
            switch (kind) {
                case 46:
                    // A sheet in callback mode: its handler is bound once the sheet is shown.
                    WDSBottomSheetDialogFragment.applyBottomSheetBehavior((SheetDialog) dialog, (WDSBottomSheetDialogFragment) target);
                    break;
                default:
                    break;
            }
        };
    }
}
