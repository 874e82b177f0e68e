/*
 * Tints a TextView's compound drawables through TextViewCompat; the tint argument comes before the
 * view, unlike the compat call.
 */
package app.dispatch;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class ViewTintHelper {
    private ViewTintHelper() {
    }

    public static void applyTint(ColorStateList tint, TextView view) {
        TextViewCompat.setCompoundDrawableTintList(view, tint);
    }
}
