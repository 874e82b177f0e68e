/*
 * Returns the dimension_int_alt resource as an int; the cast truncates the pixel float toward
 * zero, so 12.75 becomes 12.
 */
package app.dispatch;

import android.content.Context;

import com.wewhatsapp.R;

public final class ContextDimensionIntAltProvider extends LambdaBase implements ZeroArgFunction {
    public final Context context;

    public ContextDimensionIntAltProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return (int) this.context.getResources().getDimension(R.dimen.dimension_int_alt);
    }
}
