package app.dispatch;

/** Keeps the settings of each chat. */
public class ChatSettings {
}
