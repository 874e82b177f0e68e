/*
 * Carries a song's details between components as a Parcelable. writeToParcel writes the seven
 * strings in field order and then the explicit flag as an int, and CREATOR reads them back in that
 * same order.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

/** The song that a media item carries, as its attribution sheet shows it. */
public class EmbeddedMusic implements Parcelable {
    public String songTitle;
    public String artistName;
    public String artworkId;
    public String downloadHash;
    public String downloadKey;
    public String downloadPath;
    /** A link that opens the song in the music service; null when there is none. */
    public String overflowTarget;
    public boolean isExplicit;

    public EmbeddedMusic() {
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must match the reads in createFromParcel; moving a field in only one of them
        // shifts every later value.
        for (String s : new String[]{songTitle, artistName, artworkId, downloadHash, downloadKey, downloadPath, overflowTarget}) {
            out.writeString(s);
        }
        out.writeInt(isExplicit ? 1 : 0);
    }

    public static final Creator<EmbeddedMusic> CREATOR = new Creator<EmbeddedMusic>() {
        @Override
        public EmbeddedMusic createFromParcel(Parcel in) {
            EmbeddedMusic m = new EmbeddedMusic();
            m.songTitle = in.readString();
            m.artistName = in.readString();
            m.artworkId = in.readString();
            m.downloadHash = in.readString();
            m.downloadKey = in.readString();
            m.downloadPath = in.readString();
            m.overflowTarget = in.readString();
            // The flag travels as 1 or 0, and any value other than 1 reads back as false.
            m.isExplicit = in.readInt() == 1;
            return m;
        }

        @Override
        public EmbeddedMusic[] newArray(int size) {
            return new EmbeddedMusic[size];
        }
    };
}
