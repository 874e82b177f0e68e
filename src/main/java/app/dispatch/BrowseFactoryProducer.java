package app.dispatch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.music.ui.MusicBrowseFragment;

/** Produces a view-model factory for its target, as its kind says. */
public final class BrowseFactoryProducer implements ZeroArgFunction {
    public final Object target;
    public final int kind;

    public BrowseFactoryProducer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 34: {
                // The browse view model from the sheet's injected factory.
                MusicBrowseFragment fragment = (MusicBrowseFragment) target;
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return modelClass.cast(fragment.songSelectionFactory.create());
                    }
                };
            }
            default:
                return null;
        }
    }
}
