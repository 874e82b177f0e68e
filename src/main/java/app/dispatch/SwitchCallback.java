package app.dispatch;

import android.view.View;

import com.lanvedor.music.ui.MusicAttributionFragment;
import com.lanvedor.music.ui.MusicBrowseFragment;
import com.lanvedor.music.viewmodels.MusicAttributionViewModel;

/** A callback that hands its value to its target as its kind says. */
public final class SwitchCallback implements UnaryFunction {
    public final Object target;
    public final int kind;

    public SwitchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 27: {
                // The attribution sheet shows the artwork, or the placeholder icon when there is none.
                MusicAttributionFragment fragment = (MusicAttributionFragment) target;
                ArtworkState state = (ArtworkState) value;
                if (fragment.artworkLoadingBar != null) {
                    fragment.artworkLoadingBar.setVisibility(View.GONE);
                }
                if (state.bitmap != null && fragment.artworkView != null) {
                    fragment.artworkView.setImageBitmap(state.bitmap);
                } else if (state.bitmap == null && fragment.artworkIconView != null) {
                    fragment.artworkIconView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 28: {
                // New search results: the list shows them.
                MusicBrowseFragment fragment = (MusicBrowseFragment) target;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            }
            case 31:
                // A finished artwork download, from the background thread.
                ((MusicAttributionViewModel) target).artworkState.postValue(value);
                break;
            default:
                break;
        }
        return UnitResult.INSTANCE;
    }
}
