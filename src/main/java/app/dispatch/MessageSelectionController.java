/*
 * Keeps the selected messages in insertion order; the selection counts as active while the set is
 * not empty.
 */
package app.dispatch;

import java.util.LinkedHashSet;
import java.util.Set;

/** The messages selected in a conversation. */
public class MessageSelectionController {
    public final Set<FMessage> selected = new LinkedHashSet<>();

    /**
     * Adding a message that is already selected changes nothing.
     */
    public void startSelection(FMessage message) {
        selected.add(message);
    }

    public boolean isSelected(FMessage message) {
        return selected.contains(message);
    }

    public boolean isSelectionActive() {
        return !selected.isEmpty();
    }

    public void toggleSelection(FMessage message) {
        // remove returns false when the message was not selected, so it is added instead; a
        // selected message is dropped.
        if (!selected.remove(message)) {
            selected.add(message);
        }
    }
}
