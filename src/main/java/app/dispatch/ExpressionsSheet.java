package app.dispatch;

/** The sheet of emoji, stickers and avatars that a reply can add. */
public class ExpressionsSheet {
}
