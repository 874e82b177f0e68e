package app.dispatch;

/** The message platform's boolean settings. */
public class PlatformBoolService {
}
