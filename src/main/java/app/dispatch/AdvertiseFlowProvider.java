/*
 * Each invoke wraps the held model's bannerState in a ScopeWrapper, passing true, and then in a
 * ReadOnlyFlowWrapper, so every call returns a new wrapper.
 */
package app.dispatch;

import com.lanvedor.status.advertise.AdvertiseViewModel;

public final class AdvertiseFlowProvider extends LambdaBase implements ZeroArgFunction {
    public final AdvertiseViewModel model;

    public AdvertiseFlowProvider(AdvertiseViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Object invoke() {
        return new ReadOnlyFlowWrapper(new ScopeWrapper(this.model.bannerState, true));
    }
}
