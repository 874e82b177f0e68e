package com.lanvedor.expressionstray.expression.gifs;

import androidx.lifecycle.ViewModel;

import app.dispatch.ActionRunnable;
import app.dispatch.LazyProvider;

/** The GIF search of the expressions tray; its file cache is cleared when it goes. */
public class GifExpressionsSearchViewModel extends ViewModel {
    public final LazyProvider viewModelHolder;

    public GifExpressionsSearchViewModel(LazyProvider viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    protected void onCleared() {
        new ActionRunnable(this, 44).run();
    }
}
