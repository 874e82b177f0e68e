package app.dispatch;

/** Handed to the voice view models with their dependencies; they call nothing on it yet. */
public class SelectListHandler {
}
