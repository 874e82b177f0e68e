package app.dispatch;

import android.view.View;
import android.widget.TextView;

public final class AppUtils {
    private AppUtils() {
    }

    public static ClassReference classOf(Class jClass) {
        return new ClassReference(jClass);
    }

    public static TextView findTextView(View view, int id) {
        return (TextView) view.findViewById(id);
    }
}
