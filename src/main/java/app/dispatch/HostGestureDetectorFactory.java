/*
 * Builds a gesture detector on each invoke by resolving an intent from the host's settings through
 * ActivityIntentHelper, then passing it with the context and host to GestureUtils.create along
 * with the constant 1.
 */
package app.dispatch;

import android.content.Context;

public final class HostGestureDetectorFactory extends LambdaBase implements ZeroArgFunction {
    public final Context context;
    public final DispatchHost host;

    public HostGestureDetectorFactory(Context context, DispatchHost dispatchHost) {
        super(0);
        this.context = context;
        this.host = dispatchHost;
    }

    @Override
    public Object invoke() {
        return GestureUtils.create(this.context, ActivityIntentHelper.resolveIntent(this.host.settings), this.host, 1);
    }
}
