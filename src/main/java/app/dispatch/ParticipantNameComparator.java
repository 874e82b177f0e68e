/*
 * Orders contact entries with saved contacts first, then entries whose flag reads true, then by
 * name keys with sort key 7 through DisplayNameComparator.compareNames.
 */
package app.dispatch;

import java.text.Collator;
import java.util.Comparator;

public final class ParticipantNameComparator implements Comparator<ContactEntry> {
  public final Collator collator;
  public final Context2 contactStore;
  public final DisplayNames nameResolver;

  public ParticipantNameComparator(Context2 contactStore, DisplayNames displayNames) {
    this.contactStore = contactStore;
    nameResolver = displayNames;
    collator = displayNames.getCollator();
  }

  @Override
  public int compare(ContactEntry entry1, ContactEntry entry2) {
    NullCheckHelper.checkParams(
        entry1, entry2
    );
    Contact contact1 = entry1.contact;
    // An entry without a contact gets a Contact built from its phone JID, so the saved check and
    // the name lookup still have an object to work on.
    if (contact1 == null) {
      contact1 = new Contact(entry1.phoneJid);
    }
    Contact contact2 = entry2.contact;
    if (contact2 == null) {
      contact2 = new Contact(entry2.phoneJid);
    }

    Context2 store = contactStore;
    boolean saved1 = ColorHelper.isSavedContact(store, contact1);
    boolean saved2 = ColorHelper.isSavedContact(store, contact2);
    if (saved1 != saved2) {
      if (saved1) {
        return -1;
      } else {
        return 1;
      }
    }
    boolean flag1 = Utils.asBoolean(entry1.flag);
    boolean flag2 = Utils.asBoolean(entry2.flag);
    // A true flag sorts before a false one when both contacts share the same saved state.
    if (flag1 != flag2) {
      if (flag1) {
        return -1;
      } else {
        return 1;
      }
    } else {
      return DisplayNameComparator.compareNames(
          nameResolver.getNameKey(contact1, 7, false, false),
          nameResolver.getNameKey(contact2, 7, false, false),
          collator
      );
    }
  }
}
