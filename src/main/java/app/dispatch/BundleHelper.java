package app.dispatch;

import android.os.Bundle;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static Object getClassExtra(Bundle bundle, Class type, String key) {
        return type.cast(bundle.getSerializable(key));
    }
}
