package app.dispatch;

/** The UPI settings; DEFAULT is India's. */
public enum UpiConstants {
    DEFAULT
}
