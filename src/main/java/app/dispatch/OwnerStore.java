package app.dispatch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The default view-model factory of an owner.
 */
public interface OwnerStore extends ViewModelProvider.Factory {

    /**
     * The factory itself when it already is an OwnerStore, else one that hands every call to it.
     */
    static OwnerStore of(ViewModelProvider.Factory factory) {
        if (factory instanceof OwnerStore) {
            return (OwnerStore) factory;
        }
        return new OwnerStore() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
