/*
 * Reads property 8817 from the holder's settings abPropsSource, resolves it through
 * ResolverCatalog, and passes the result to ChunkedListUtils.transform with 45.
 */
package app.dispatch;

public final class MediaListProvider extends LambdaBase implements ZeroArgFunction {
    public final MediaHolder holder;

    public MediaListProvider(MediaHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return ChunkedListUtils.transform(ResolverCatalog.INSTANCE.resolve(LoggerFactory.readProperty(this.holder.settings.abPropsSource, 8817)), 45);
    }
}
