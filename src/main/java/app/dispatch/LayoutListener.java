package app.dispatch;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A layout listener that calls its target as its kind says each time the view is laid out. The
 * global-layout kinds take a flag.
 */
public final class LayoutListener implements View.OnLayoutChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The callers that set this listener add their kinds as cases.
        switch (kind) {
            default:
                break;
        }
    }

    public boolean flag;

    public LayoutListener(int kind, Object target, boolean flag) {
        this(target, kind);
        this.flag = flag;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            // The expressions tray is laid out: shown with its animation (flag) or at once.
            case 2: {
                ExpressionsSheet sheet = (ExpressionsSheet) target;
                sheet.trayView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (flag) {
                    sheet.keyboardLayout.post(ActionRunnable.create(sheet, 42));
                } else {
                    ExpressionsSheet.performShow(sheet);
                }
                break;
            }
            default:
                break;
        }
    }
}
