/*
 * A BottomSheetDialog tied to the fragment whose sheet it shows: the constructor applies the theme
 * and an optional show listener. Once the base dialog's onCreate has run, onCreate hands the
 * fragment's view and this dialog's window to the fragment's applyWindowStyle.
 */
package app.dispatch;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/**
 * The dialog of a WDS sheet: a Material bottom sheet in the sheet's theme, drawn edge to edge.
 */
public class ThemedBottomSheetDialog extends BottomSheetDialog implements SheetDialog {
    public final WDSBottomSheetDialogFragment fragment;

    public ThemedBottomSheetDialog(Context context, WDSBottomSheetDialogFragment fragment, DialogInterface.OnShowListener listener, int theme) {
        super(context, theme);
        this.fragment = fragment;
        if (listener != null) {
            setOnShowListener(listener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = fragment.getView();
        Window window = getWindow();
        // Before the fragment has a view, or when there is no window, the styling is skipped
        // rather than failing.
        if (view != null && window != null) {
            WDSBottomSheetDialogFragment.applyWindowStyle(view, window);
        }
    }
}
