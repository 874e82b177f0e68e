package app.dispatch;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class BottomSheetShower {
    private BottomSheetShower() {
    }

    public static void show(DialogFragment sheet, FragmentManager manager) {
        sheet.show(manager, null);
    }
}
