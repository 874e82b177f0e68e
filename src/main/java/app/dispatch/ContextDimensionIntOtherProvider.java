/*
 * Converts dimension_int_other to an int by casting the float from getDimension, which truncates
 * instead of rounding, so 3.9 pixels yields 3.
 */
package app.dispatch;

import android.content.Context;

import com.wewhatsapp.R;

public final class ContextDimensionIntOtherProvider extends LambdaBase implements ZeroArgFunction {
    public final Context context;

    public ContextDimensionIntOtherProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return (int) this.context.getResources().getDimension(R.dimen.dimension_int_other);
    }
}
