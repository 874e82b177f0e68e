/*
 * Builds a new GestureHolder from the stored context and dispatch host on every invoke; the
 * constructor only keeps them, so nothing is created or cached before invoke runs.
 */
package app.dispatch;

import android.content.Context;

public final class GestureHolderFactory extends LambdaBase implements ZeroArgFunction {
    public final Context context;
    public final DispatchHost host;

    public GestureHolderFactory(Context context, DispatchHost dispatchHost) {
        super(0);
        this.context = context;
        this.host = dispatchHost;
    }

    @Override
    public Object invoke() {
        return new GestureHolder(this.context, this.host);
    }
}
