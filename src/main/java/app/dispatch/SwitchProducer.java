package app.dispatch;

import com.lanvedor.music.ui.MusicBrowseFragment;
import com.lanvedor.music.viewmodels.MusicSongSelectionViewModel;

/** Produces a value of its target as its kind says. */
public final class SwitchProducer implements ZeroArgFunction {
    public final Object target;
    public final int kind;

    public SwitchProducer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static LazyValue lazy(Object target, int kind) {
        return LazyFactory.lazy(new SwitchProducer(target, kind));
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 48:
                // The song picked in the composer, or null.
                return ((MusicSongSelectionViewModel) ((MusicBrowseFragment) target).songSelectionViewModel.getValue()).selectedSong.getValue();
            default:
                return null;
        }
    }
}
