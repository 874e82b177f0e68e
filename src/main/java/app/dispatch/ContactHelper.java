/*
 * Opens the system contacts app's insert screen with the phone number taken from a jid and tags
 * the intent with the caller's entry point.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.lanvedor.jid.PhoneUserJid;

public final class ContactHelper {
    private ContactHelper() {
    }

    /** Opens the address book's new-contact form with the user's phone number. */
    public static void saveContact(Context context, PhoneUserJid jid, int entryPoint) {
        // The number is the jid's user part with "+" in front, so user 441234 gives +441234.
        // NEW_TASK lets a context that is not an activity start the screen.
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION).setType(ContactsContract.RawContacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.PHONE, "+" + jid.user).putExtra("entry_point", entryPoint)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no installed app handles the insert action.
        context.startActivity(intent);
    }
}
