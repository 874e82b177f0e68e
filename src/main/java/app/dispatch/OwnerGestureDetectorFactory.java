/*
 * Builds a gesture detector on each invoke by resolving a target from the owner through
 * DispatchOwner.resolveTarget, then passing it with the context and owner to GestureUtils.create
 * along with the constant 2.
 */
package app.dispatch;

import android.content.Context;

public final class OwnerGestureDetectorFactory extends LambdaBase implements ZeroArgFunction {
    public final Context context;
    public final DispatchOwner owner;

    public OwnerGestureDetectorFactory(Context context, DispatchOwner dispatchOwner) {
        super(0);
        this.context = context;
        this.owner = dispatchOwner;
    }

    @Override
    public Object invoke() {
        return GestureUtils.create(this.context, DispatchOwner.resolveTarget(this.owner), this.owner, 2);
    }
}
