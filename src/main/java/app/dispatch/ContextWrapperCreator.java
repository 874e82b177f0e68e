package app.dispatch;

import android.content.Context;

public final class ContextWrapperCreator extends LambdaBase implements ZeroArgFunction {
    public final Context context;
    public final DispatchHost host;

    public ContextWrapperCreator(Context context, DispatchHost dispatchHost) {
        super(0);
        this.context = context;
        this.host = dispatchHost;
    }

    @Override
    public Object invoke() {
        Context context = this.context;
        DispatchHost host = this.host;
        // Each invoke builds a new GestureHolder, and nothing is kept between calls.
        return new GestureHolder(context, host);
    }
}
