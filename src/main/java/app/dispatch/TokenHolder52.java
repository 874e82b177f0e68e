package app.dispatch;

/** A dependency of the music list's rows, from the activity component. */
public class TokenHolder52 {
}
