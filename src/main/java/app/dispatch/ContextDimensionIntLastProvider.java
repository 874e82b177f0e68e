/*
 * Reads dimension_int_last from the held context's resources and casts it to int, which drops any
 * fraction, so 7.5 pixels gives 7.
 */
package app.dispatch;

import android.content.Context;

import com.wewhatsapp.R;

public final class ContextDimensionIntLastProvider extends LambdaBase implements ZeroArgFunction {
    public final Context context;

    public ContextDimensionIntLastProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return (int) this.context.getResources().getDimension(R.dimen.dimension_int_last);
    }
}
