/*
 * Passes a search field's focus changes to its target, with the kind choosing how: kind 1 stores
 * the focus in a MusicBrowseFragment's searchActive flag.
 */
package app.dispatch;

import android.view.View;

import com.lanvedor.music.ui.MusicBrowseFragment;

/** Follows a search field's focus for its target, as its kind says. */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public SearchFocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Every other kind falls to default and does nothing.
        switch (kind) {
            case 1:
                ((MusicBrowseFragment) target).searchActive = hasFocus;
                break;
            default:
                break;
        }
    }
}
