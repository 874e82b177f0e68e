package app.dispatch;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    /**
     * A view model got on first use from the store, factory and extras that the producers give
     * then, and kept by this lazy afterwards; the store keeps it across configuration changes.
     */
    public static LazyValue create(ZeroArgFunction storeProducer, ZeroArgFunction factoryProducer,
            ZeroArgFunction extrasProducer, ClassReference viewModelClass) {
        return LazyFactory.lazy(() -> new ViewModelProvider(
                (ViewModelStore) storeProducer.invoke(),
                (ViewModelProvider.Factory) factoryProducer.invoke(),
                (CreationExtras) extrasProducer.invoke()).get(viewModelClass.jClass));
    }
}
