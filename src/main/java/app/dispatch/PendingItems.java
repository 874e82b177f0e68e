/*
 * A source of pending task items, which are read through getItems.
 */
package app.dispatch;

import java.util.List;

public interface PendingItems {
    List<TaskItem> getItems();
}
