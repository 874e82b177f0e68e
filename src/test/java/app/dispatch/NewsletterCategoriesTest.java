/*
 * Launches NewsletterDirectoryCategoriesActivity and checks its category chips, toolbar filter
 * icon and list adapter state. start() builds the screen from an optional intent, state() builds a
 * two-category state, and filterIcon() reads which drawable resource the filter menu item's icon
 * came from. The chips come from the directory reached through ConfigUtils, so clearing its
 * categories changes what the next launch shows.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryCategoriesActivity;
import com.wewhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewsletterCategoriesTest {
    NewsletterDirectoryCategoriesActivity start(Intent intent) {
        return Robolectric.buildActivity(NewsletterDirectoryCategoriesActivity.class, intent).setup().get();
    }

    static CategoriesState state(String selected) {
        CategoriesState state = new CategoriesState();
        state.selectedCategory = selected;
        state.categories = Arrays.asList(new CategoryItem("c1", "News"), new CategoryItem("c2", "Sports"));
        return state;
    }

    int filterIcon(NewsletterDirectoryCategoriesActivity activity) {
        // Robolectric's shadow records the resource id a drawable was created from, which lets the
        // test tell the plain icon from the selected one.
        return shadowOf(activity.toolbar.getMenu().findItem(10002).getIcon()).getCreatedFromResId();
    }

    @Test
    public void screenShowsTheDirectorysCategoriesWhoseChipsSelectAndClearThem() {
        NewsletterDirectoryCategoriesActivity activity = start(null);
        NewsletterDirectoryViewModel model = activity.getViewModel();
        assertEquals(R.drawable.vec_ic_filter_icon, filterIcon(activity));
        assertNull(model.categories.getValue().selectedCategory);
        assertEquals(View.GONE, activity.findViewById(R.id.categories_progress).getVisibility());
        // Three chips are expected, with Sports at index 1.
        assertEquals(3, activity.chipList.group.getChildCount());
        Chip sports = (Chip) activity.chipList.group.getChildAt(1);
        assertEquals("Sports", sports.getText().toString());
        // The pressed state of a chip uses the newsletter chip pressed color.
        int pressed = sports.getChipBackgroundColor().getColorForState(new int[]{android.R.attr.state_pressed}, 0);
        assertEquals(activity.getColor(R.color.newsletter_chip_pressed), pressed);
        // The first click sets the filter to the lowercase "sports" and swaps in the selected
        // icon; a second click clears the filter and restores the plain icon.
        sports.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sports", model.filter.get());
        assertEquals(R.drawable.vec_ic_filter_icon_selected, filterIcon(activity));
        sports.performClick();
        assertNull(model.filter.get());
        assertEquals(R.drawable.vec_ic_filter_icon, filterIcon(activity));

        // The adapter has no state until a list event arrives; a header event gives the header
        // state and 4 rows.
        assertNull(activity.adapter.state);
        model.listEvents.setValue(new HeaderEvent());
        assertSame(HeaderState.INSTANCE, activity.adapter.state);
        assertEquals(4, activity.adapter.getItemCount());

        // A directory without categories shows its list as empty.
        ((NewsletterDirectoryServer) ConfigUtils.fromContext(activity).newsletterDirectory.get()).categories.clear();
        activity = start(null);
        assertEquals(0, activity.chipList.group.getChildCount());
        // A fresh launch over the emptied directory shows no chips and puts the adapter in its
        // empty state.
        assertSame(EmptyState.INSTANCE, activity.adapter.state);
    }

    @Test
    public void screenOpenedOnACategoryKeepsIt() {
        // The extra picks the category the screen opens on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsletterDirectoryCategoriesActivity.class).putExtra("selected_category", "sports");
        NewsletterDirectoryCategoriesActivity activity = start(intent);
        assertEquals("sports", activity.getViewModel().categories.getValue().selectedCategory);
        CategoriesState state = state("c1");
        // A posted state naming c1 has its selection overwritten with the category from the launch
        // intent.
        activity.getViewModel().categories.setValue(state);
        assertEquals("sports", state.selectedCategory);
        // The filter it opened with is its default, so the icon stays plain.
        assertEquals(R.drawable.vec_ic_filter_icon, filterIcon(activity));
    }
}
