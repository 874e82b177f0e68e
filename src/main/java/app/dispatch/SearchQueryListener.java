package app.dispatch;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvedor.music.ui.MusicBrowseFragment;

/** Follows a search field's text for its target, as its kind says. */
public final class SearchQueryListener implements TextWatcher {
    public final Object target;
    public final int kind;

    public SearchQueryListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 1:
                // Each change of the query searches again from the first page.
                ((MusicBrowseViewModel) ((MusicBrowseFragment) target).browseViewModel.getValue()).refresh(s.toString(), null);
                break;
            default:
                break;
        }
    }
}
