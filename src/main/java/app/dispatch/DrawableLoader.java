package app.dispatch;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
