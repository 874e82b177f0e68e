package app.dispatch;

/** Remote configuration: the value of a prop id. */
public interface Config {
    Object get(int id);

    default String getString(int id) {
        Object value = get(id);
        return value == null ? null : String.valueOf(value);
    }
}
