package app.dispatch;

/** Keeps the contacts' photos. */
public class ContactPhotos {
}
