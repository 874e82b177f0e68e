/*
 * Gets the ServiceLocator from the holder's serviceLocatorProvider and looks up
 * PlatformFeatureService by its class key; the cast requires the provider to yield a
 * ServiceLocator.
 */
package app.dispatch;

public final class MessagePlatformServiceProvider extends LambdaBase implements ZeroArgFunction {
    public final ConversationHolder holder;

    public MessagePlatformServiceProvider(ConversationHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return ((ServiceLocator) this.holder.serviceLocatorProvider.get()).getService(AppUtils.classKeyOf(PlatformFeatureService.class));
    }
}
