/*
 * Keeps the AB props manager and a lazy limit that ConfigLongProvider builds over this holder.
 */
package app.dispatch;

public class ContactListHolder {
    public final AbPropsManager abPropsManager;
    public final LazyValue limit = LazyFactory.lazy(new ConfigLongProvider(this));

    public ContactListHolder(AbPropsManager abPropsManager) {
        this.abPropsManager = abPropsManager;
    }
}
