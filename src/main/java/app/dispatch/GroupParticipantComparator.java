/*
 * Orders group members by a chain of tie-breakers: saved contacts first, then owners, then admins,
 * then name keys compared through DisplayNameComparator.compareNames with sort key 7.
 */
package app.dispatch;

import java.text.Collator;
import java.util.Comparator;

public final class GroupParticipantComparator implements Comparator<GroupMember> {
  public final Collator collator;
  public final Context2 contactStore;
  public final DisplayNames nameResolver;

  public GroupParticipantComparator(Context2 contactStore, DisplayNames displayNames) {
    this.contactStore = contactStore;
    nameResolver = displayNames;
    collator = displayNames.getCollator();
  }

  @Override
  public int compare(GroupMember member1, GroupMember member2) {
    // Both members must be non-null before their fields are read.
    NullCheckHelper.checkParams(
        member1, member2
    );
    Contact contact1 = member1.contact;
    Contact contact2 = member2.contact;
    Context2 store = contactStore;
    boolean saved1 = ColorHelper.isSavedContact(store, contact1);
    boolean saved2 = ColorHelper.isSavedContact(store, contact2);
    if (saved1 == saved2) {
      // Roles are tested only when both contacts share the same saved state, and owners then
      // outrank non-owners.
      boolean owner1 = Utils.hasRole(member1.role, GroupRole.OWNER);
      boolean owner2 = Utils.hasRole(member2.role, GroupRole.OWNER);
      if (owner1 == owner2) {
        boolean admin1 = Utils.hasRole(member1.role, GroupRole.ADMIN);
        boolean admin2 = Utils.hasRole(member2.role, GroupRole.ADMIN);
        // For two saved non-owners where only member1 is an admin, the result is -1.
        if (admin1 != admin2) {
          if (admin1) {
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
      if (owner1) {
        return -1;
      } else {
        return 1;
      }
    }
    // The saved state differs here, so the saved contact goes first.
    if (saved1) {
      return -1;
    } else {
      return 1;
    }
  }
}
