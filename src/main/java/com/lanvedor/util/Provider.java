package com.lanvedor.util;

/** Makes a value on demand. */
public interface Provider<T> {
    T get();
}
