package app.dispatch;

/** The directory list loads more at its end. */
public class FooterEvent {
}
