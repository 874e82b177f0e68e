package app.dispatch;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.UninitializedPropertyAccessException;
import java.util.List;
import android.content.Context;

public final class Checks {
    private Checks() {
    }

    /** Throws for a field that is read before it was set. */
    public static void throwNullFieldError(String field) {
        throw new IllegalStateException("Field " + field + " has not been set");
    }

    public static void checkNotNull(Object first, Object second) {
        NullCheckHelper.checkParam(first, 0);
        NullCheckHelper.checkParam(second, 1);
    }

    /** The set of the names with value put at index. */
    public static Set<String> buildPath(String value, String[] names, int index) {
        names[index] = value;
        return new LinkedHashSet<>(Arrays.asList(names));
    }

    /** The injected provider, or a throw naming the field when it was never set. */
    public static LazyProvider injected(Object provider, String name) {
        if (provider == null) {
            throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
        }
        return (LazyProvider) provider;
    }

    public static void checkNotNull(Object value, int index) {
        NullCheckHelper.checkParam(value, index);
    }

    // Puts last at index and gives the array as a list.
    public static List createList(String last, String[] values, int index) {
        values[index] = last;
        return Arrays.asList(values);
    }

    public static void checkNotNull(Object value) {
        NullCheckHelper.checkNotNull(value);
    }

    public static String getStringRes(Context context, int id) {
        return context.getString(id);
    }

    /** Throws for a lateinit field that is read before it was set. */
    public static void throwUninitialized(String name) {
        NullCheckHelper.throwUninitializedProperty(name);
    }

    public static boolean areEqual(Object first, Object second) {
        return NullCheckHelper.areEqual(first, second);
    }

    /** Puts first at rest[index] (the caller leaves that slot for it) and lists the array. */
    public static List listOf(Object first, Object[] rest, int index) {
        rest[index] = first;
        return java.util.Arrays.asList(rest);
    }
}
