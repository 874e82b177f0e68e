package app.dispatch;

/** A named value of a request, of the given type, put into the request's holder. */
public class ReflectedField {
    public final MutableFieldHolder holder;

    public ReflectedField(MutableFieldHolder holder, Class type, Object value, String name) {
        this.holder = holder;
        holder.values.put(name, type.cast(value));
    }
}
