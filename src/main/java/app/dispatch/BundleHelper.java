package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleHelper {
    private BundleHelper() {
    }

    /** The Parcelable of that class under key, or null. */
    public static Parcelable getParcelable(Bundle bundle, Class type, String key) {
        bundle.setClassLoader(type.getClassLoader());
        Parcelable value = bundle.getParcelable(key);
        return type.isInstance(value) ? value : null;
    }
}
