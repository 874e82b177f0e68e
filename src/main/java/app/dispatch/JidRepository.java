package app.dispatch;

/** The app's store of known jids, that the composer's recipients are looked up in. */
public class JidRepository {
}
