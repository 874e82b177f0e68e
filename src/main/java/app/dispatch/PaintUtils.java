/*
 * Static helpers used by the catalog, sticker store and media composer code; each reads a field or
 * resource from its argument or builds a new object, and none keeps state.
 */
package app.dispatch;

import android.content.Context;

import com.google.android.material.chip.Chip;
import com.lanvedor.stickers.store.StickerStoreMyTabFragment;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class PaintUtils {
    private PaintUtils() {
    }

    /**
     * Reaches the catalog components through the view model's application, so the result depends
     * on the config that ConfigUtils finds for that application.
     */
    public static CatalogComponents getComponents(CatalogViewModel viewModel) {
        return ConfigUtils.fromContext(viewModel.getApplication()).catalog;
    }

    public static CatalogLogger getLogger(CatalogViewModel viewModel) {
        return getComponents(viewModel).logger;
    }

    public static Chip createChip(Context context) {
        return new Chip(context);
    }

    public static int getDrawableHeight(IconMetrics metrics) {
        return metrics.getBounds().height();
    }

    public static StickerPack getStickerAt(StickerStoreMyTabFragment fragment, int index) {
        return fragment.items.get(index);
    }

    public static DecorationPresenter getDecorationPresenter(MediaComposerActivity activity) {
        return activity.decorationPresenter;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Unlike PaintHelper.applyColor, this also sets the FILL style, so a paint previously set to
     * stroke is filled afterwards.
     */
    public static void setFill(int color, Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public static boolean isVisible(android.view.View view) {
        return view.getVisibility() == android.view.View.VISIBLE;
    }

    /**
     * Builds a new Navigator on each call; nothing is cached between calls.
     */
    public static Navigator getNavigator(MediaComposerActivity activity) {
        return new Navigator(activity);
    }
}
