package app.dispatch;

import android.os.Bundle;

import com.lanvedor.base.WaDialogFragment;
import com.wewhatsapp.R;

public final class HomeLongPressDialogFactory {
    private HomeLongPressDialogFactory() {
    }

    /** The home's long-press dialog; the arguments hold the title (or none) and the origin of the press. */
    public static WaDialogFragment create(String title, int origin) {
        WaDialogFragment dialog = new WaDialogFragment(R.string.home_long_press);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("origin", origin);
        dialog.setArguments(args);
        return dialog;
    }
}
