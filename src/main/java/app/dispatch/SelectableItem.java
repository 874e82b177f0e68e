/*
 * Holds whether an item is selected; SelectableItemView flips it on each toggle.
 */
package app.dispatch;

public class SelectableItem {
    public boolean selected;
}
