package app.dispatch;

/** The usage event that carries the advertising id. */
public class AdIdEvent {
    public String advertisingId;
}
