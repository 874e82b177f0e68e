package app.dispatch;

/** A content row that shows media. */
public class MediaContentRow extends ContentRow {
    public Object mediaInfo;
}
