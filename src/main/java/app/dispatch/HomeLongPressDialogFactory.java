package app.dispatch;

import android.os.Bundle;

import com.lanvedor.base.WaDialogFragment;
import com.wewhatsapp.R;

public final class HomeLongPressDialogFactory {
    private HomeLongPressDialogFactory() {
    }

    /** The home's long-press dialog, with the origin of the press in its arguments; the home passes no item. */
    public static WaDialogFragment create(Object item, int origin) {
        WaDialogFragment dialog = new WaDialogFragment(R.string.home_long_press);
        Bundle args = new Bundle();
        args.putInt("origin", origin);
        dialog.setArguments(args);
        return dialog;
    }
}
