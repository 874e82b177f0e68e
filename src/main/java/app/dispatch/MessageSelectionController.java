package app.dispatch;

import java.util.LinkedHashSet;
import java.util.Set;

/** The messages selected in a conversation. */
public class MessageSelectionController {
    public final Set<FMessage> selected = new LinkedHashSet<>();

    public void startSelection(FMessage message) {
        selected.add(message);
    }

    public boolean isSelected(FMessage message) {
        return selected.contains(message);
    }

    public boolean isSelectionActive() {
        return !selected.isEmpty();
    }

    /** The same as isSelectionActive, under the name the gallery uses. */
    public boolean hasSelection() {
        return isSelectionActive();
    }

    public void toggleSelection(FMessage message) {
        if (!selected.remove(message)) {
            selected.add(message);
        }
    }
}
