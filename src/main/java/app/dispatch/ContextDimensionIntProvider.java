/*
 * Returns dimension_int from the held context as an int pixel size; the float from getDimension is
 * truncated, so 15.6 becomes 15.
 */
package app.dispatch;

import android.content.Context;

import com.wewhatsapp.R;

public final class ContextDimensionIntProvider extends LambdaBase implements ZeroArgFunction {
    public final Context context;

    public ContextDimensionIntProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return (int) this.context.getResources().getDimension(R.dimen.dimension_int);
    }
}
