package app.dispatch;

public final class ViewModelProviderFactory {
    private ViewModelProviderFactory() {
    }

    /**
     * The owner that the lazy value holds; resolving it the first time runs its producer.
     */
    public static ViewModelOwner unwrap(LazyValue ownerDelegate) {
        return (ViewModelOwner) ownerDelegate.getValue();
    }

    public static ViewModelOwnerHolder resolveOwner(LazyValue ownerDelegate) {
        return unwrap(ownerDelegate);
    }

    public static float[] newFloatPair() {
        return new float[2];
    }
}
