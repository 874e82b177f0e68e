package app.dispatch;

import java.util.concurrent.Executor;
import java.util.Arrays;

/** Lookup paths of a reply's attributes: its sender ("from"), the request's peer ("to") and the type. */
public final class AttrNames {
    private AttrNames() {
    }

    public static String[] keysFor(int size, int index) {
        return named(size, index, "from");
    }

    public static String[] idsFor(int size, int index) {
        return named(size, index, "to");
    }

    public static String[] valuesFor(int size, int index) {
        return named(size, index, "type");
    }

    public static void fill(String[] path, int from, int to, String name) {
        Arrays.fill(path, from, to, name);
    }

    private static String[] named(int size, int index, String name) {
        String[] path = new String[size];
        path[index] = name;
        return path;
    }

    /** The state that the lazy holds, as a source to bind. */
    public static SessionRef asSource(LazyValue state) {
        return (SessionRef) state.getValue();
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static long withDefault(Long value, long fallback) {
        return value != null ? value : fallback;
    }

    /** The background executor behind an injected ExecutorProvider source. */
    public static Executor executor(Object source) {
        return ((ExecutorProvider) ((LazyProvider) source).get()).executor;
    }

    /** The value behind an injected LazyProvider source, read now. */
    public static Object resolve(Object source) {
        return ((LazyProvider) source).get();
    }
}
