/*
 * Gets the ServiceLocator from the messagePlatform provider and asks it for the service keyed by
 * PlatformBoolService's class key, calling get on every invoke.
 */
package app.dispatch;

public final class MessagePlatformFeatureProvider extends LambdaBase implements ZeroArgFunction {
    public final LazyProvider messagePlatform;

    public MessagePlatformFeatureProvider(LazyProvider messagePlatform) {
        super(0);
        this.messagePlatform = messagePlatform;
    }

    @Override
    public Object invoke() {
        return ((ServiceLocator) this.messagePlatform.get()).getService(AppUtils.classKeyOf(PlatformBoolService.class));
    }
}
