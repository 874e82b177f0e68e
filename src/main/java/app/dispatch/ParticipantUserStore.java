package app.dispatch;

/** The users in each group, by the jids' row ids. */
public class ParticipantUserStore {
    public final JidStore jidStore;
    public final DatabaseManager databaseManager;

    public ParticipantUserStore(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
        this.jidStore = new JidStore(databaseManager);
    }
}
