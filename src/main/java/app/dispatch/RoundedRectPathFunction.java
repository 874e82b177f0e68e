package app.dispatch;

import android.graphics.RectF;

/**
 * Shared singleton with no receiver. It casts its argument to RectF and returns
 * PathUtils.getRoundedRectPath of it.
 */
public final class RoundedRectPathFunction extends FunctionReferenceBase implements Function1 {
    public static final RoundedRectPathFunction INSTANCE = new RoundedRectPathFunction();

    public RoundedRectPathFunction() {
        super(1, PathUtils.class, "getRoundedRectPath", "getRoundedRectPath(Landroid/graphics/RectF;)Landroid/graphics/Path;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        RectF rectF = (RectF)obj;
        return PathUtils.getRoundedRectPath(rectF);
    }
}
