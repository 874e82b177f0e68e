/*
 * Reads Serializable and Parcelable extras from a Bundle, checked against a given class.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static Object getClassExtra(Bundle bundle, Class type, String key) {
        // type.cast throws ClassCastException for a value of another type, unlike getParcelable,
        // which returns null.
        return type.cast(bundle.getSerializable(key));
    }

    /** The Parcelable of that class under key, or null. */
    public static Parcelable getParcelable(Bundle bundle, Class type, String key) {
        bundle.setClassLoader(type.getClassLoader());
        Parcelable value = bundle.getParcelable(key);
        return type.isInstance(value) ? value : null;
    }
}
