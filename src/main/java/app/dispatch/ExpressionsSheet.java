package app.dispatch;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.KeyboardPopupLayout;
import com.lanvedor.expressionstray.ExpressionsTrayView;

/**
 * The sheet of emoji, stickers and GIFs that opens in the keyboard's place: the keyboard goes down
 * first, then the tray shows; ActionRunnable kinds 34 to 43 are its steps.
 */
public class ExpressionsSheet {
    public Context context;
    public KeyboardPopupLayout keyboardLayout;
    public ExpressionsTrayView trayView;
    /** The entry the keyboard types in. */
    public View focusView;
    public final BottomSheetBehavior bottomSheetBehavior = new BottomSheetBehavior();
    public AnimationCallbackHolder animationHolder;
    public boolean animating;
    public boolean isDismissed = true;
    /** Set when the sheet is closed while it opens; it closes when the opening ends. */
    public boolean shouldHide;

    public void attach(KeyboardPopupLayout layout, ExpressionsTrayView tray, View focus) {
        context = layout.getContext();
        keyboardLayout = layout;
        trayView = tray;
        focusView = focus;
        if (isAnimationEnabled()) {
            animationHolder = new AnimationCallbackHolder();
            ViewCompat.setWindowInsetsAnimationCallback(layout, animationHolder);
        }
    }

    /** Keyboard animations are reported from Android 11 on. */
    public boolean isAnimationEnabled() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public void show() {
        isDismissed = false;
        keyboardLayout.post(ActionRunnable.create(this, 37));
    }

    public void dismiss() {
        if (animating) {
            shouldHide = true;
            return;
        }
        updateTray(trayView, this);
        keyboardLayout.post(ActionRunnable.create(this, 34));
    }

    /** Starts the tray's slide in; kind 36 follows when it ends. */
    public void prepareShow() {
        animating = true;
        trayView.setTranslationY(trayView.getHeight());
        trayView.animate().translationY(0).withEndAction(ActionRunnable.create(this, 36));
    }

    public static void setVisible(ExpressionsSheet sheet, boolean visible) {
        sheet.trayView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void performShow(ExpressionsSheet sheet) {
        sheet.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        sheet.trayView.post(ActionRunnable.create(sheet, 40));
    }

    /** The base delay scaled as the system scales animations. */
    public static long getDelay(ExpressionsSheet sheet, int baseMs) {
        return (long) (baseMs * Settings.Global.getFloat(sheet.context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f));
    }

    /** The tray takes the keyboard's place, sliding in when animations are on. */
    public static void updateState(ExpressionsSheet sheet) {
        ColorHelper.hideSoftKeyboard(sheet.focusView);
        sheet.keyboardLayout.post(ActionRunnable.create(sheet, sheet.isAnimationEnabled() ? 43 : 35));
    }

    /** Closes the tray. */
    public static void updateTray(ExpressionsTrayView tray, ExpressionsSheet sheet) {
        sheet.shouldHide = false;
        sheet.isDismissed = true;
        sheet.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        setVisible(sheet, false);
    }
}
