package app.dispatch;

import com.lanvedor.music.viewmodels.MusicSongSelectionViewModel;

public final class ViewModelProviderFactory {
    private ViewModelProviderFactory() {
    }

    /**
     * The owner that the lazy value holds; resolving it the first time runs its producer.
     */
    public static ViewModelOwner unwrap(LazyValue ownerDelegate) {
        return (ViewModelOwner) ownerDelegate.getValue();
    }

    public static ViewModelOwnerHolder resolveOwner(LazyValue ownerDelegate) {
        return unwrap(ownerDelegate);
    }

    /** The view model behind a view-model lazy; made on the first call. */
    public static Object getViewModel(LazyValue viewModel) {
        return viewModel.getValue();
    }

    public static MusicSongSelectionViewModel getSongSelectionViewModel(LazyValue viewModel) {
        return (MusicSongSelectionViewModel) viewModel.getValue();
    }
}
