/*
 * Orders contacts by a display name under a locale-specific collator, and falls back to JID order
 * when two names collate equal. The name is the push name if it is non-empty; otherwise it is a
 * fallback from DisplayNames, cached per user JID for the life of this comparator, so later
 * comparisons reuse it instead of resolving it again.
 */
package app.dispatch;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

import java.text.Collator;
import java.util.Comparator;
import java.util.Map;

public class ContactDisplayNameComparator implements Comparator<Contact> {
  public final Collator collator;
  public final DisplayNames nameResolver;
  /**
   * Filled lazily by getDisplayName and never cleared, keyed by the contact's UserJid.
   */
  public final Map<UserJid, String> displayNameCache = MapUtils.newMap();

  public ContactDisplayNameComparator(
      DisplayNames displayNames, LocaleProvider localeProvider) {
    nameResolver = displayNames;
    collator = Collator.getInstance(localeProvider.getLocale());
    // Canonically equivalent accented forms compare equal.
    collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
  }

  public int compareByName(Contact c1, Contact c2) {
    String s1 = getDisplayName(c1);
    String s2 = getDisplayName(c2);
    // Contacts without a name sort after named ones: s1 null and s2 "Ann" gives 1, placing c1
    // later.
    if (s1 == null && s2 == null) {
      return 0;
    } else if (s1 == null) {
      return 1;
    } else if (s2 == null) {
      return -1;
    } else {
      int c = collator.compare(s1, s2);
      // On a collator tie, a contact with a JID comes before one without, and two JIDs are ordered
      // by Jid.compareTo.
      if (c == 0) {
        Jid jid1 = c1.jid;
        if (jid1 != null) {
          Jid jid2 = c2.jid;
          if (jid2 != null) {
            return jid1.compareTo(jid2);
          } else {
            return -1;
          }
        } else {
          return c2.jid == null ? 0 : 1;
        }
      } else {
        return c;
      }
    }
  }

  @Override
  public int compare(Contact c1, Contact c2) {
    return compareByName(c1, c2);
  }

  public String getDisplayName(Contact contact) {
    if (contact != null) {
      String displayName = contact.pushName;
      if (displayName == null || displayName.length() <= 0) {
        // A contact with no JID gets a null name and so sorts last.
        if (contact.jid != null) {
          displayName = displayNameCache.get(contact.getJidOfType(UserJid.class));
          if (displayName == null) {
            displayName = nameResolver.getFallbackName(contact);
            displayNameCache.put((UserJid) contact.getJidOfType(UserJid.class), displayName);
          }
        } else {
          displayName = null;
        }
      }
      return displayName;
    } else {
      return null;
    }
  }
}
