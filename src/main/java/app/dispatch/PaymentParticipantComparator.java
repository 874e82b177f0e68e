package app.dispatch;

import com.lanvedor.jid.UserJid;
import com.lanvedor.payments.ui.PaymentGroupParticipantPickerActivity;

import java.util.Comparator;

/**
 * Orders payment group participants so that those whose resolved role is 2 come first. Within each
 * group, and whenever neither or both have role 2, the display-name comparator decides. The role
 * for each participant is resolved again on every comparison, using the host activity's self and
 * roles.
 */
public final class PaymentParticipantComparator implements Comparator {
    public final PaymentPickerHost host;
    public final DisplayNameComparator fallback;

    public PaymentParticipantComparator(final DisplayNameComparator fallback, final PaymentPickerHost host) {
        this.host = host;
        this.fallback = fallback;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        final ParticipantItem participantItem = (ParticipantItem)o;
        final ParticipantItem participantItem2 = (ParticipantItem)o2;
        final PaymentGroupParticipantPickerActivity activity = host.activity;
        // A participant's role comes from its user jid measured against the activity's current
        // user and role data.
        final int resolveRole = RoleResolver.resolveRole(activity.self, (UserJid)participantItem.contact.getJidOfType(UserJid.class), activity.roles);
        final PaymentGroupParticipantPickerActivity activity2 = host.activity;
        final int resolveRole2 = RoleResolver.resolveRole(activity2.self, (UserJid)participantItem2.contact.getJidOfType(UserJid.class), activity2.roles);
        // Only one-sided role 2 decides the order here; two role 2 participants fall through to
        // name order.
        if (resolveRole == 2) {
            if (resolveRole2 != 2) {
                return -1;
            }
        }
        else if (resolveRole2 == 2) {
            return 1;
        }
        return fallback.compareContacts(participantItem.contact, participantItem2.contact);
    }
}
