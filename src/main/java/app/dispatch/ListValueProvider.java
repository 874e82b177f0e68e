package app.dispatch;

import java.util.List;

public final class ListValueProvider extends LambdaBase implements ZeroArgFunction {
    public final LazyValueHolder holder;

    public ListValueProvider(LazyValueHolder lazyValueHolder) {
        super(0);
        this.holder = lazyValueHolder;
    }

    @Override
    public final Object invoke() {
        LazyValueHolder lazyValueHolder = this.holder;
        List list = ListRegistry.entries;
        // Returns whatever the holder's lazy value yields; repeated calls go through that same
        // lazy.
        return lazyValueHolder.lazyValue.getValue();
    }
}
