package app.dispatch;

public final class ColorHelper {
    private ColorHelper() {
    }

    /** Whether the user saved the contact in the address book. */
    public static boolean isSavedContact(Context2 context, Contact contact) {
        return contact.isInAddressBook();
    }
}
