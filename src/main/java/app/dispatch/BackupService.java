package app.dispatch;

/** Backs chats up and restores them. */
public class BackupService {
}
