package app.dispatch;

/** What the username screens share. */
public class UsernameDeps {
}
