package com.lanvedor.util;

/** An argument that stands for a null value of a known type, so that overloads can be told apart. */
public final class ClassRef {
    public final Class<?> type;

    public ClassRef(Class<?> type) {
        this.type = type;
    }
}
