package app.dispatch;

import android.content.Context;

import com.google.android.material.chip.Chip;

public final class PaintUtils {
    private PaintUtils() {
    }

    public static CatalogComponents getComponents(CatalogViewModel viewModel) {
        return ConfigUtils.fromContext(viewModel.getApplication()).catalog;
    }

    public static CatalogLogger getLogger(CatalogViewModel viewModel) {
        return getComponents(viewModel).logger;
    }

    public static Chip createChip(Context context) {
        return new Chip(context);
    }
}
