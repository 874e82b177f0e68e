/*
 * Callback that renders a categories state. It applies the activity's current state, fills in the
 * selected category when a feature is enabled, and binds the state to the adapter. It then
 * rebuilds the chip row with one clickable, themed Chip per category, each wired to a shared click
 * handler. Both the adapter and the chip list must be initialized, and a missing one is reported
 * through the uninitialized-property helper. A null categories list leaves the existing chips as
 * they are.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.wewhatsapp.R;
import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryCategoriesActivity;

import java.util.Iterator;
import java.util.List;

public final class NewsletterCategoryChipsHandler extends LambdaBase implements UnaryFunction {

    public final NewsletterDirectoryCategoriesActivity owner;

    public NewsletterCategoryChipsHandler(NewsletterDirectoryCategoriesActivity activity) {
        super(1);
        this.owner = activity;
    }

    @Override
    public Object invoke(Object obj) {
        CategoriesState categoriesState = (CategoriesState) obj;
        NewsletterDirectoryCategoriesActivity act = this.owner;
        NullCheckHelper.checkNotNull(categoriesState);
        act.applyState(NewsletterDirectoryCategoriesActivity.getState(act));
        // selectedCategory is written onto the incoming state object before binding, so the
        // adapter sees it only when the feature is enabled.
        if (ScrollMath.getFeatures(act).isEnabled()) {
            categoriesState.selectedCategory = ModeUtils.getSelectedCategory(act);
        }
        CategoryAdapter adapter = act.adapter;
        if (adapter != null) {
            adapter.bind(categoriesState);
            List list = categoriesState.categories;
            if (list != null) {
                ChipListHolder chipListHolder = act.chipList;
                if (chipListHolder != null) {
                    // One handler instance is shared by every chip created in this pass.
                    CategoryChipClickHandler handler = new CategoryChipClickHandler(this.owner);
                    ViewGroup group = chipListHolder.group;
                    // Removing all views first keeps chips from piling up when the same or a new
                    // state is delivered again.
                    group.removeAllViews();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        CategoryItem category = (CategoryItem) it.next();
                        Context context = ContextHelper.getContext(chipListHolder);
                        String name = category.name;
                        Chip chip = PaintUtils.createChip(context);
                        chip.setText(name);
                        chip.setClickable(true);
                        IntentUtils.applyThemeColor(context, chip, R.attr.newsletterChipTextColor, R.color.newsletter_chip_text);
                        // Pressed comes first and the empty set last, because a color state list
                        // uses its first matching entry and an empty set matches any state.
                        int[][] iArr = {
                                {android.R.attr.state_pressed},
                                new int[0]
                        };
                        int[] colors = new int[2];
                        colors[0] = ColorHelper.resolveColor(context, R.attr.newsletterChipPressedColor, R.color.newsletter_chip_pressed);
                        int normalColor = ColorHelper.resolveColor(context, R.attr.newsletterChipColor, R.color.newsletter_chip);
                        ColorStateList colorStateList = WidgetFactory.makeColorStateList(colors, iArr, normalColor, 1);
                        chip.setChipBackgroundColor(colorStateList);
                        chip.setOnClickListener(new ChipClickListener(chip, handler, category, 17));
                        group.addView(chip);
                    }
                    // Bounds are refreshed once, after every chip has been added.
                    ViewBounds.refresh(chipListHolder);
                    return UnitResult.INSTANCE;
                }
                Checks.throwUninitialized("newsletterDirectoryCategoriesChipListView");
                throw null;
            }
            return UnitResult.INSTANCE;
        }
        Checks.throwUninitialized("newsletterDirectoryCategoriesAdapter");
        throw null;
    }
}
