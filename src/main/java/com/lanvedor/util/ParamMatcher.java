/*
 * Checks whether argument classes fit a parameter list. classesOf turns arguments into classes,
 * and paramsMatch compares them position by position. isAssignable and box let a primitive and its
 * wrapper match when boxing is allowed.
 */
package com.lanvedor.util;

/** Matches argument classes against parameter types. */
public final class ParamMatcher {
    private ParamMatcher() {
    }

    // The classes of args; a null or ClassRef argument sets the flag (its class is then null or the ref's).
    public static Pair2<Class<?>[], Boolean> classesOf(Object[] args) {
        Class<?>[] classes = new Class<?>[args.length];
        boolean hasNullRef = false;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null || arg instanceof ClassRef) {
                hasNullRef = true;
                classes[i] = arg == null ? null : ((ClassRef) arg).type;
            } else {
                classes[i] = arg.getClass();
            }
        }
        return new Pair2<>(classes, hasNullRef);
    }

    // A null wanted class (a null argument) fits any reference parameter.
    public static boolean paramsMatch(Class<?>[] wanted, Class<?>[] actual, boolean boxing) {
        if (wanted.length != actual.length) {
            return false;
        }
        for (int i = 0; i < wanted.length; i++) {
            // A null wanted class fails only against a primitive parameter. Otherwise the
            // parameter is the target: wanted Integer against parameter int passes only with
            // boxing, because int is not assignable from Integer.
            if (wanted[i] == null ? actual[i].isPrimitive() : !isAssignable(actual[i], wanted[i], boxing)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAssignable(Class<?> target, Class<?> source, boolean boxing) {
        // True when source is the same as target or a subtype of it, for example Number from
        // Integer.
        if (target.isAssignableFrom(source)) {
            return true;
        }
        // The wrapper classes must be equal, so int against Long fails even with boxing; there is
        // no widening.
        return boxing && box(target) == box(source);
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        if (type == char.class) return Character.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        // The eight typed primitives are handled above, so only void reaches here.
        return Void.class;
    }
}
