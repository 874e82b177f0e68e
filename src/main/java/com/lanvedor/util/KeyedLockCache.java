package com.lanvedor.util;

import java.util.concurrent.ConcurrentHashMap;

/** Computes a value once per key; concurrent callers for one key wait for the first. */
public final class KeyedLockCache<K, V> {
    private final ConcurrentHashMap<K, V> values = new ConcurrentHashMap<>();

    public V getOrCompute(K key, Provider<V> provider) {
        return values.computeIfAbsent(key, k -> provider.get());
    }
}
