package app.dispatch;

/** Remote configuration: the value of a prop id. */
public interface Config {
    Object get(int id);
}
