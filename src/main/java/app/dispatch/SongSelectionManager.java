package app.dispatch;

/** The app-wide music state that the composer's music sheets share. */
public class SongSelectionManager {
}
