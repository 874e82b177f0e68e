package app.dispatch;

import android.view.View;

public final class ColorHelper {
    private ColorHelper() {
    }

    /** The dimension resource in pixels, in the view's resources. */
    public static int resolveMargin(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }

    /** Marks the transport as the one the connection flow uses. */
    public static void attach(DeviceTransport transport) {
        transport.attached = true;
    }
}
