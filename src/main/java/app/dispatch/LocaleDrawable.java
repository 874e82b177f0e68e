package app.dispatch;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class LocaleDrawable {
    private LocaleDrawable() {
    }

    /** The drawable, mirrored in a right-to-left layout when it is marked auto-mirrored. */
    public static Drawable load(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
