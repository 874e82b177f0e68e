package app.dispatch;

/**
 * Base of a function object that stands for a named method: it keeps the method's owner class,
 * name and JVM signature.
 */
public abstract class FunctionReferenceBase extends LambdaBase {
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    /** The object a bound reference calls its method on. */
    public Object receiver;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, owner, name, signature, flags);
        this.receiver = receiver;
    }
}
