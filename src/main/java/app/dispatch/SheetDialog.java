package app.dispatch;

import android.view.View;

/** A dialog that shows a bottom sheet (design_bottom_sheet). */
public interface SheetDialog {
    <T extends View> T findViewById(int id);
}
