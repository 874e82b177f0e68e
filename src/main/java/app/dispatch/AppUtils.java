package app.dispatch;

import com.lanvedor.jid.GroupJid;
import android.animation.AnimatorSet;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import java.util.List;

public final class AppUtils {
    private AppUtils() {
    }

    public static ClassReference classOf(Class jClass) {
        return new ClassReference(jClass);
    }

    public static ClassReference classKeyOf(Class jClass) {
        return classOf(jClass);
    }

    public static Object[] newObjectArray() {
        return new Object[1];
    }

    public static java.util.ArrayList newArrayListWithCapacity(int capacity) {
        return new java.util.ArrayList(capacity);
    }

    /** The group jid written in raw, or null when raw is not one. */
    public static GroupJid toGroupJid(String raw) {
        return raw != null && raw.endsWith("@" + GroupJid.SERVER) ? new GroupJid(raw) : null;
    }

    /** The community written in raw, or null when raw is not a group jid. */
    public static Chat toChat(String raw) {
        return toGroupJid(raw) != null ? new Chat(raw) : null;
    }

    public static UnsupportedOperationException createUnsupportedException() {
        return new UnsupportedOperationException();
    }

    public static Bundle newBundle() {
        return new Bundle();
    }

    public static Bundle createBundle() {
        return new Bundle();
    }

    public static Paint newPaint() {
        return new Paint();
    }

    public static Paint createPaint() {
        return new Paint();
    }

    public static int getDimen(Resources resources, int id) {
        return resources.getDimensionPixelSize(id);
    }

    public static int getDimensionPixelSize(Resources resources, int id) {
        return resources.getDimensionPixelSize(id);
    }

    public static float getDimension(Resources resources, int id) {
        return resources.getDimension(id);
    }

    /** One density-independent pixel of the device, in pixels. */
    public static float getDefaultDimension() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static AnimatorSet createAnimatorSet() {
        return new AnimatorSet();
    }

    public static java.util.ArrayList copyOf(List list) {
        return new java.util.ArrayList(list);
    }

    public static String identifierOf(Context2 context) {
        return context.identifier;
    }
}
