package app.dispatch;

import android.content.Context;

/** Keeps the contacts' photos. */
public class ContactPhotos {

    /** A loader of contact photos for one screen; the tag names the screen. */
    public PhotoLoader get(Context context, String tag) {
        return new PhotoLoader();
    }
}
