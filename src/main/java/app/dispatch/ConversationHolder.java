package app.dispatch;

/**
 * A conversation's dependencies, what its helpers reach it through; the platform's feature service
 * is found on first use.
 */
public class ConversationHolder {
    public final LazyProvider serviceLocatorProvider;
    public final LazyValue featureService = LazyFactory.lazy(new MessagePlatformServiceProvider(this));
    public LazyValue infoLazy;

    public ConversationHolder() {
        this(null);
    }

    public ConversationHolder(LazyProvider serviceLocatorProvider) {
        this.serviceLocatorProvider = serviceLocatorProvider;
    }
}
