package app.dispatch;

import java.util.UUID;

/** The catalog logging session: its id changes when the session is reset. */
public class CatalogSession {
    public String id = UUID.randomUUID().toString();

    public void reset() {
        id = UUID.randomUUID().toString();
    }
}
