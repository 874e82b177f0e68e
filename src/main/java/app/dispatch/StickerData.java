/*
 * Carries a sticker's file hash and pick origin across a Parcel, writing and reading the two
 * fields in the same order.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

/** A sticker; origin tells where it was picked. */
public class StickerData implements Parcelable {
    public final String fileHash;
    /**
     * Not final because createFromParcel sets it after construction.
     */
    public int origin;

    public StickerData(String fileHash) {
        this.fileHash = fileHash;
    }

    @Override
    public int describeContents() {
        // Zero, since neither field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(fileHash);
        out.writeInt(origin);
    }

    public static final Creator<StickerData> CREATOR = new Creator<StickerData>() {
        @Override
        public StickerData createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order: the string first, then the int.
            StickerData sticker = new StickerData(in.readString());
            sticker.origin = in.readInt();
            return sticker;
        }

        @Override
        public StickerData[] newArray(int size) {
            return new StickerData[size];
        }
    };
}
