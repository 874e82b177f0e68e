/*
 * Computes a layout or drawing value from two inputs, first and second, whose types depend on
 * kind: header heights and offsets, scroll-driven fractions clamped to [0, 1], widths scaled by a
 * fraction, a combined emoji list, a timer built on the main handler, and three paints for fill,
 * stroke and outline. create wraps a new supplier through LazyValue2.wrap. The fractions run the
 * other way from the scroll: a scroll of zero gives 1 and a scroll of the full height gives 0.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;

import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LayoutValueSupplier implements ValueSupplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public LayoutValueSupplier(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public static LazyValue2 create(Object first, Object second, int kind) {
        return LazyValue2.wrap(new LayoutValueSupplier(first, second, kind));
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                LayoutState layoutState = (LayoutState) first;
                View view = (View) second;
                int padding = layoutState.resources.getDimensionPixelSize(R.dimen.header_padding);
                // Example: a 200 px view with 16 px padding gives 200 - 32 = 168, the height left
                // after padding at top and bottom.
                return ViewModelProviderFactory.getViewHeight(view) - padding * 2f;
            }
            case 1: {
                LayoutState layoutState = (LayoutState) first;
                View view = (View) second;
                float height = ViewModelProviderFactory.getViewHeight(view);
                // Example: a scroll of 50 over a 200 px view gives 0.25 and returns 0.75; a scroll
                // past the height clamps to 1 and returns 0.
                float ratio = ScrollMath.getValue(layoutState.scrollOffset) / height;
                // Ratios outside [0, 1] (and NaN) are clamped; NaN counts as 1
                if (!(ratio >= 0f && ratio <= 1f)) {
                    ratio = ratio < 0f ? 0f : 1f;
                }
                return 1f - ratio;
            }
            case 2: {
                LayoutState layoutState = (LayoutState) first;
                View view = (View) second;
                float width = ViewModelProviderFactory.getViewWidth(view);
                // topBounds is read as a fraction here; value 0.25 with width 400 returns 300, and
                // value 1 brings it to 0.
                float value = Utils.toFloat(layoutState.topBounds.get());
                return width * (1f - value);
            }
            case 3: {
                LayoutState layoutState = (LayoutState) first;
                View view = (View) second;
                // Header padding minus the view's top; a view whose top is below the padding gives
                // a negative offset.
                return AppUtils.getDimensionPixelSize(layoutState.resources, R.dimen.header_padding) - view.getTop();
            }
            case 4: {
                View view = (View) first;
                LazyValue2 supplier = (LazyValue2) second;
                float width = ViewModelProviderFactory.getViewWidth(view);
                // Same product as kind 2, with the fraction read from the supplier passed as
                // second.
                float value = Utils.toFloat(supplier.get());
                return width * (1f - value);
            }
            case 5: {
                View view = (View) first;
                LazyValue2 scrollValue = (LazyValue2) second;
                float height = ViewModelProviderFactory.getViewHeight(view);
                float scroll = ScrollMath.getValue(scrollValue);
                float result = 1f;
                // A zero scroll or zero height leaves the full value
                if (scroll != 0f && height != 0f) {
                    // The ratio is clamped by hand here: a scroll of -10 gives 0 and returns 1,
                    // and 300 on a 200 px view gives 1 and returns 0.
                    float ratio = scroll / height;
                    if (ratio < 0f) {
                        ratio = 0f;
                    } else if (ratio > 1f) {
                        ratio = 1f;
                    }
                    result = 1f - ratio;
                }
                return result;
            }
            case 6: {
                EmojiCategory category = (EmojiCategory) first;
                ValueSupplier highlightSupplier = (ValueSupplier) second;
                List items = (List) category.items.get();
                Set highlighted = (Set) highlightSupplier.get();
                ArrayList result = Utils.copyList(items);
                for (Object item : items) {
                    if (!highlighted.contains(item)) {
                        result.add(item);
                    }
                }
                return result;
            }
            case 7: {
                LazyProvider messageProvider = (LazyProvider) first;
                LazyProvider chatProvider = (LazyProvider) second;
                // Both providers are resolved only when get() runs, and the timer is built with
                // the main-thread handler.
                MessageRef message = (MessageRef) messageProvider.get();
                ChatRef chat = (ChatRef) chatProvider.get();
                Handler handler = Utils.getMainHandler();
                return new ScheduledTimer(handler, message, chat);
            }
            case 8: {
                Context context = (Context) first;
                PaintConfig config = (PaintConfig) second;
                Checks.checkNotNull(config, 1);
                // The colour comes from the style's colour resource, not from a theme attribute as
                // in kinds 9 and 10.
                int color = ColorResolver.resolve(context, config.style.colorRes);
                Paint paint = AppUtils.newPaint();
                paint.setColor(color);
                return paint;
            }
            case 9: {
                Context context = (Context) first;
                PaintConfig config = (PaintConfig) second;
                Checks.checkNotNull(config, 1);
                int color = ColorHelper.getThemeColor(context, R.attr.paintStrokeColor, R.color.paint_stroke);
                Paint paint = AppUtils.newPaint();
                // Stroke paint: the theme stroke colour, with R.color.paint_stroke passed
                // alongside it, set as fill, and the width taken from config.strokeWidth.
                PaintUtils.setFill(color, paint);
                paint.setStrokeWidth(config.strokeWidth);
                return paint;
            }
            // Kinds 10 upward: built like kind 9 but with the outline colour and
            // config.outlineWidth.
            default: {
                Context context = (Context) first;
                PaintConfig config = (PaintConfig) second;
                Checks.checkNotNull(config, 1);
                int color = ColorHelper.getThemeColor(context, R.attr.paintOutlineColor, R.color.paint_outline);
                Paint paint = AppUtils.newPaint();
                PaintUtils.setFill(color, paint);
                paint.setStrokeWidth(config.outlineWidth);
                return paint;
            }
        }
    }
}
