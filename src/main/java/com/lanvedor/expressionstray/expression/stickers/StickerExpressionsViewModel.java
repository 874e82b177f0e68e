/*
 * Holds the sticker page's dependencies in final fields: two lazy providers and a preferences
 * object, all passed in by whoever builds it.
 */
package com.lanvedor.expressionstray.expression.stickers;

import androidx.lifecycle.ViewModel;

import app.dispatch.LazyProvider;
import app.dispatch.PreferencesUtils;

/** The stickers of the expressions tray. */
public class StickerExpressionsViewModel extends ViewModel {
    public final LazyProvider handlerProvider;
    public final LazyProvider preferencesHolderProvider;
    public final PreferencesUtils stickerPreferences;

    /**
     * ExpressionsTrayView passes the app's select-list handler, its preferences provider and that
     * provider's current value, so the last two arguments come from the same source.
     */
    public StickerExpressionsViewModel(LazyProvider handlerProvider, LazyProvider preferencesHolderProvider, PreferencesUtils stickerPreferences) {
        this.handlerProvider = handlerProvider;
        this.preferencesHolderProvider = preferencesHolderProvider;
        this.stickerPreferences = stickerPreferences;
    }
}
