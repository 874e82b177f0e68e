package app.dispatch;

/** Loads profile photos. */
public class PhotoLoader {
}
