/*
 * Callback that ends editing when a true value arrives and no MusicBrowseFragment is among the
 * activity's fragments; a false value does nothing. The scan stops at the first match.
 */
package app.dispatch;

import com.lanvedor.music.ui.MusicBrowseFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MusicBrowseFragmentCheckHandler extends LambdaBase implements UnaryFunction {

    public final MediaComposerBaseActivity composer;

    public MusicBrowseFragmentCheckHandler(MediaComposerBaseActivity activity) {
        super(1);
        this.composer = activity;
    }

    @Override
    public Object invoke(Object obj) {
        MediaComposerBaseActivity activity = this.composer;
        if (IntentUtils.toBoolean(obj)) {
            List fragments = activity.getSupportFragmentManager().getFragments();
            NullCheckHelper.checkNotNull(fragments);
            boolean isCollection = fragments instanceof Collection;
            boolean found = false;
            // An empty list skips the scan and leaves found false, so editing finishes when the
            // activity has no fragments at all.
            if (!isCollection || !fragments.isEmpty()) {
                Iterator it = fragments.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (it.next() instanceof MusicBrowseFragment) {
                            found = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Editing stays open while a music browse fragment is present in the fragment manager.
            if (!found) {
                activity.finishEditing();
            }
        }
        return UnitResult.INSTANCE;
    }
}
