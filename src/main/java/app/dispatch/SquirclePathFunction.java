/*
 * Shared function reference that casts its argument to RectF and returns PathUtils.getSquirclePath
 * for it. An argument that is not a RectF throws ClassCastException.
 */
package app.dispatch;

import android.graphics.RectF;

public final class SquirclePathFunction extends FunctionReferenceBase implements Function1 {
    public static final SquirclePathFunction INSTANCE = new SquirclePathFunction();

    public SquirclePathFunction() {
        super(1, PathUtils.class, "getSquirclePath", "getSquirclePath(Landroid/graphics/RectF;)Landroid/graphics/Path;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        RectF rectF = (RectF)obj;
        return PathUtils.getSquirclePath(rectF);
    }
}
