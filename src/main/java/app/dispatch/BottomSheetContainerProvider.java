/*
 * Returns whatever AttrNames.resolve gives for the container's source field, computing it again on
 * every invoke rather than caching it here.
 */
package app.dispatch;

import com.lanvedor.wabloks.ui.FcsBottomSheetBaseContainer;

public final class BottomSheetContainerProvider extends LambdaBase implements ZeroArgFunction {
    public final FcsBottomSheetBaseContainer container;

    public BottomSheetContainerProvider(FcsBottomSheetBaseContainer container) {
        super(0);
        this.container = container;
    }

    @Override
    public Object invoke() {
        return AttrNames.resolve(this.container.source);
    }
}
