package app.dispatch;

import com.lanvedor.music.ui.MusicBrowseFragment;
import com.lanvedor.music.viewmodels.MusicSongSelectionViewModel;

/** Takes a value for its target as its kind says. */
public final class SwitchConsumer implements UnaryFunction {
    public final Object target;
    public final int kind;

    public SwitchConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 35: {
                // A song tapped in the browse list is picked for the composer from its start, and the
                // sheet closes.
                MusicBrowseFragment fragment = (MusicBrowseFragment) target;
                MusicSongSelectionViewModel vm = (MusicSongSelectionViewModel) fragment.songSelectionViewModel.getValue();
                vm.selectedSong.setValue(new SongWithLength((SongInfo) value, 0L));
                fragment.dismiss();
                break;
            }
            default:
                break;
        }
        return UnitResult.INSTANCE;
    }
}
