/*
 * Checks that colours and sizes read by views and small provider objects match the app's
 * resources: colours come from theme attributes or their fallback colours, and dimensions are
 * density-scaled pixel counts. A second test checks that the shimmer holder builds colour state
 * lists whose colour depends on the activated and selected states.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.R.attr;
import android.content.res.ColorStateList;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvedor.HomeActivity;
import com.lanvedor.productinfra.avatar.coinflip.AvatarCoinFlipProfilePhotoImageView;
import com.wewhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiValuesTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own fully set-up
     * HomeActivity.
     */
    final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * Resolves a colour resource through the activity, so expected values use the same theme as
     * the views under test.
     */
    int color(int res) {
        return activity.getColor(res);
    }

    @Test
    public void coloursAndSizesComeFromTheThemeOrTheirFallbacks() {
        // Expected sizes are dp values multiplied by this density, so the asserts hold on any
        // screen density.
        float density = activity.getResources().getDisplayMetrics().density;
        AvatarCoinFlipProfilePhotoImageView photo = new AvatarCoinFlipProfilePhotoImageView(activity, null);
        // The app theme leaves these attributes unset, so the fallback colours show.
        assertEquals(color(R.color.avatar_coin_flip_ring), photo.ringColor.getValue());
        assertEquals(color(R.color.avatar_coin_flip_background), photo.backgroundColor.getValue());
        // The ring width is 2 dp and the gap 1.5 dp, checked in pixels to within 0.001.
        assertEquals(2 * density, (float) photo.ringWidth.getValue(), 0.001f);
        assertEquals(1.5f * density, (float) photo.ringGap.getValue(), 0.001f);
        assertEquals(color(R.color.item_view_color), new ItemViewColorProvider(new View(activity)).invoke());

        // Fractions of a pixel are cut off.
        assertEquals((int) (12.5f * density), new ContextDimensionIntProvider(activity).invoke());
        // The int cast truncates. At density 1, 20.9 gives 20, and at density 2 it gives 41.
        assertEquals((int) (20.9f * density), new ContextDimensionIntAltProvider(activity).invoke());
        assertEquals((int) (8.5f * density), new ContextDimensionIntOtherProvider(activity).invoke());
        assertEquals((int) (16f * density), new ContextDimensionIntLastProvider(activity).invoke());
    }

    @Test
    public void shimmerColoursFollowActivatedAndSelectedStates() {
        ShimmerHolder holder = new ShimmerHolder();
        // Reading the colours before a shimmer view is set throws, so shimmerView must be assigned
        // first.
        assertThrows(IllegalStateException.class, holder.colors::getValue);
        holder.shimmerView = new ShimmerFrameLayout(activity);

        ColorStateList colors = (ColorStateList) holder.colors.getValue();
        // Selected without activated gives the inactive colour, so the activated state is what
        // switches the colour on.
        assertEquals(color(R.color.shimmer_inactive), colors.getColorForState(new int[] {attr.state_selected}, 0));
        assertEquals(color(R.color.shimmer_activated_selected),
                colors.getColorForState(new int[] {attr.state_activated, attr.state_selected}, 0));
        assertEquals(color(R.color.shimmer_activated_unselected),
                colors.getColorForState(new int[] {attr.state_activated}, 0));
        // The second list depends only on selection.
        ColorStateList selected = (ColorStateList) holder.selectedColors.getValue();
        assertEquals(color(R.color.shimmer_selected), selected.getColorForState(new int[] {attr.state_selected}, 0));
        // An empty state set gives the unselected colour.
        assertEquals(color(R.color.shimmer_unselected), selected.getColorForState(new int[0], 0));
    }
}
