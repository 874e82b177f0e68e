package app.dispatch;

/** A live state code of the browse screen (its progress, or its empty state). */
public class ProgressState extends SessionRef {
}
