/*
 * Keys a message by its chat and id, so that it can serve as a key in hash maps and sets.
 */
package app.dispatch;

/** The key of a message: its chat and id. */
public class FKey {
    public final String chat;
    public final String id;

    public FKey(String chat, String id) {
        this.chat = chat;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FKey && ((FKey) obj).id.equals(id) && NullCheckHelper.areEqual(((FKey) obj).chat, chat);
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps it consistent with equals; keys that differ only in chat
        // fall in the same bucket.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return chat + "/" + id;
    }
}
