/*
 * Tests the bottom sheet base class under Robolectric using two app sheets and a local Java
 * subclass of RoundedBottomSheetDialogFragment. The show helper puts each sheet on a fresh
 * HomeActivity and advances the main looper by a second so the dialog and layout settle. sheetView
 * finds the Material design_bottom_sheet container inside the dialog. The tests check the dialog
 * class, theme, layout, handle and padding, and the half-expanded or expanded state for each
 * orientation. They also check which behaviour delegate a rounded sheet picks from the ab props,
 * which abProp sets in the app's shared AbPropsManager.
 */
package com.lanvedor.wds.components.bottomsheet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.ConfigUtils;
import app.dispatch.AbPropsManager;
import app.dispatch.BottomSheetBuilder;
import app.dispatch.ComponentBehaviorDelegate;
import app.dispatch.FlagBehaviorDelegate;
import app.dispatch.NoOpBehaviorDelegate;
import app.dispatch.SupportsComponentBehavior;
import app.dispatch.ThemedBottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.HomeActivity;
import com.lanvedor.RoundedBottomSheetDialogFragment;
import com.lanvedor.bot.onboarding.AiNotAvailableBottomSheet;
import com.lanvedor.stickers.info.bottomsheet.EditCustomStickerPackBottomSheet;
import com.wewhatsapp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WDSBottomSheetDialogFragmentTest {

    /** A Java sheet that names its layout and settings under the Java hook names. */
    public static class JavaSheet extends RoundedBottomSheetDialogFragment implements SupportsComponentBehavior {
        @Override
        public int getLayoutId() {
            return R.layout.text_variants_sheet;
        }

        @Override
        public void attachComponent(BottomSheetBuilder builder) {
            // The test reads this back: under the component delegate, the sheet container holds no
            // sheet_handle.
            builder.setHandleVisible(false);
        }
    }

    static <T extends WDSBottomSheetDialogFragment> T show(T sheet) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        // idleFor, unlike idle, also runs posts delayed by up to one second, so work posted with a
        // short delay is done before the test reads the sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return sheet;
    }

    static void abProp(int id, boolean on) {
        ((AbPropsManager) ConfigUtils.fromContext(RuntimeEnvironment.getApplication()).abProps.get()).set(id, on);
    }

    static ViewGroup sheetView(WDSBottomSheetDialogFragment sheet) {
        return sheet.requireDialog().findViewById(R.id.design_bottom_sheet);
    }

    @Test
    public void sheetShowsItsLayoutInAMaterialSheetWithHandleAndStyle() {
        AiNotAvailableBottomSheet sheet = show(new AiNotAvailableBottomSheet());
        Dialog dialog = sheet.requireDialog();
        assertTrue(dialog instanceof ThemedBottomSheetDialog);
        assertEquals(2132084408, R.style.Sheet);
        assertEquals(R.style.Sheet, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        assertEquals(2131624182, sheet.getLayoutResId());
        View content = sheet.requireView();
        // The content view's direct parent is the Material sheet container, and the handle is
        // found inside that container.
        assertSame(sheetView(sheet), content.getParent());
        assertNotNull(sheetView(sheet).findViewById(R.id.sheet_handle));
        // The content's top padding equals exactly the sheet_handle_space dimension.
        assertEquals(sheet.getResources().getDimensionPixelSize(R.dimen.sheet_handle_space), content.getPaddingTop());
        assertEquals(Color.TRANSPARENT, dialog.getWindow().getNavigationBarColor());
        // A view that has no parent yet gets no handle, and the sheet goes on.
        sheet.onViewCreated(new View(sheet.requireContext()), null);
    }

    @Test
    public void portraitUsesTheSheetsHandler() {
        EditCustomStickerPackBottomSheet sheet = show(new EditCustomStickerPackBottomSheet());
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.from(sheetView(sheet)).getState());
        // In portrait the sheet opens half expanded with a minimum height of half the screen. For
        // example, a 1001 pixel high display gives 500, because the integer division drops the odd
        // pixel.
        assertEquals(sheet.getResources().getDisplayMetrics().heightPixels / 2, sheetView(sheet).getMinimumHeight());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeUsesTheAlternateHandler() {
        EditCustomStickerPackBottomSheet sheet = show(new EditCustomStickerPackBottomSheet());
        // With the land qualifier, the same sheet opens fully expanded instead.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheetView(sheet)).getState());
    }

    @Test
    public void roundedSheetsPickTheirDelegateFromAbPropsOnce() {
        JavaSheet plain = show(new JavaSheet());
        assertSame(NoOpBehaviorDelegate.INSTANCE, plain.getBehaviorDelegate());
        assertFalse(plain.requireDialog() instanceof ThemedBottomSheetDialog);
        // Under the no-op delegate the dialog is not the themed one, and the sheet has no fragment
        // view.
        assertNull(plain.getView());
        assertEquals(R.style.Sheet_Rounded, plain.getTheme());

        abProp(3316, true);
        JavaSheet component = show(new JavaSheet());
        assertTrue(component.getBehaviorDelegate() instanceof ComponentBehaviorDelegate);
        assertSame(sheetView(component), component.requireView().getParent());
        assertNull(sheetView(component).findViewById(R.id.sheet_handle));
        abProp(3316, false);
        // Switching 3316 off and 3856 on leaves the already-shown sheet on its component delegate.
        // Only a newly shown sheet gets FlagBehaviorDelegate.
        abProp(3856, true);
        assertTrue(component.getBehaviorDelegate() instanceof ComponentBehaviorDelegate);
        assertTrue(show(new JavaSheet()).getBehaviorDelegate() instanceof FlagBehaviorDelegate);
    }

    @Test
    public void roundedSheetUnderAbProp3856ShowsItsTopCornersRounded() {
        abProp(3856, true);
        JavaSheet sheet = show(new JavaSheet());
        float r = sheet.getResources().getDimension(R.dimen.sheet_corner_radius);
        GradientDrawable background = (GradientDrawable) sheetView(sheet).getBackground();
        // Corner radii come as x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. So radius r in the first four values rounds only the two top corners.
        assertArrayEquals(new float[] {r, r, r, r, 0, 0, 0, 0}, background.getCornerRadii(), 0f);
    }
}
