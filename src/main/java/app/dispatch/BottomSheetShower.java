package app.dispatch;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class BottomSheetShower {
    private BottomSheetShower() {
    }

    /** Shows the sheet tagged with its class name, by which it is found again. */
    public static void show(DialogFragment sheet, FragmentManager fragmentManager) {
        sheet.show(fragmentManager, sheet.getClass().getName());
    }
}
