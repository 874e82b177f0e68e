package app.dispatch;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.mediacomposer.MediaComposerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The media being composed: the items, which one is selected (shown now), the list the strip shows, and whether the caption shows. */
public class ComposerMode {
    public final List items;
    public final MutableLiveData liveItems = new MutableLiveData();
    public final MutableLiveData captionShown = new MutableLiveData(true);
    public List shown;
    public int selected;
    /** Locked while it is being sent; hidden while the preview is covered. */
    public boolean isLocked;
    public boolean isHidden;

    public ComposerMode(List<Uri> uris) {
        items = new ArrayList(uris);
        shown = new ArrayList(uris);
    }

    public void setItems(List items) {
        shown = items;
    }

    public Uri getSelection() {
        return items.isEmpty() ? null : (Uri) items.get(selected);
    }

    /** The item the composer shows now: the selected one. */
    public Uri getCurrentUri() {
        return getSelection();
    }

    /** The position after the last one the activity gave out; null before it gave any. */
    public static Long fromActivity(MediaComposerActivity activity) {
        return activity.positions.isEmpty() ? null : (Long) Collections.max(activity.positions.values()) + 1;
    }
}
