package app.dispatch;

/**
 * A class as the view-model lazies name it.
 */
public final class ClassReference {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }
}
