package app.dispatch;

/** A contact's profile photo: the ids of the full photo and of its thumbnail, 0 when there is none. */
public class ContactInfo {
    public int photoFullId;
    public int photoThumbId;
}
