package app.dispatch;

import android.graphics.RectF;

/**
 * Shared singleton with no receiver. It casts its argument to RectF and returns
 * PathUtils.getSquirclePath of it.
 */
public final class RoundedRectPathFunction extends FunctionReferenceBase implements Function1 {
    public static final RoundedRectPathFunction INSTANCE = new RoundedRectPathFunction();

    public RoundedRectPathFunction() {
        super(1, PathUtils.class, "getSquirclePath", "getSquirclePath(Landroid/graphics/RectF;)Landroid/graphics/Path;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        RectF rectF = (RectF)obj;
        return PathUtils.getSquirclePath(rectF);
    }
}
