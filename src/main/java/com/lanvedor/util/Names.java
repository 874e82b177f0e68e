package com.lanvedor.util;

import java.lang.reflect.Method;

/** Member names are interned once so that lookups compare them cheaply. */
public final class Names {
    private Names() {
    }

    public static String intern(String name) {
        return name.intern();
    }

    public static void internAll(Method[] methods) {
        for (Method method : methods) {
            method.getName().intern();
        }
    }

    public static boolean equal(String first, String second) {
        return first == second || first != null && first.equals(second);
    }
}
