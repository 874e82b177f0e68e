/*
 * Shared function reference that casts its argument to RectF and returns PathUtils.getOvalPath for
 * it. An argument that is not a RectF throws ClassCastException.
 */
package app.dispatch;

import android.graphics.RectF;

public final class OvalPathFunction extends FunctionReferenceBase implements Function1 {
    public static final OvalPathFunction INSTANCE = new OvalPathFunction();

    public OvalPathFunction() {
        super(1, PathUtils.class, "getOvalPath", "getOvalPath(Landroid/graphics/RectF;)Landroid/graphics/Path;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        RectF rectF = (RectF)obj;
        return PathUtils.getOvalPath(rectF);
    }
}
