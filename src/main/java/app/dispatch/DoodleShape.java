package app.dispatch;

/** A shape that can be drawn on a doodle. */
public class DoodleShape {
}
