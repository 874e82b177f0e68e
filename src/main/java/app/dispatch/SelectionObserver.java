package app.dispatch;

import androidx.lifecycle.Observer;

import com.lanvedor.music.ui.MusicBrowseFragment;

/** Follows the picked song for its target, as its kind says. */
public final class SelectionObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SelectionObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 16: {
                // The browse list marks the picked song.
                MusicBrowseFragment fragment = (MusicBrowseFragment) target;
                fragment.songSelected = value != null;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                break;
        }
    }
}
