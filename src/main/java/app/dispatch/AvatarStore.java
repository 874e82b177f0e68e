package app.dispatch;

/** Keeps the user's avatar. */
public class AvatarStore {
}
