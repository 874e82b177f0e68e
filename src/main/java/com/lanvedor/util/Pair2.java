/*
 * Returns the base pair's values cast to A and B. The casts are unchecked, so a wrong type fails
 * only where the caller uses it.
 */
package com.lanvedor.util;

/** The app's Pair2 with typed getters. */
public class Pair2<A, B> extends app.dispatch.Pair2 {
    public Pair2(A first, B second) {
        super(first, second);
    }

    @SuppressWarnings("unchecked")
    public A getFirst() {
        return (A) first;
    }

    @SuppressWarnings("unchecked")
    public B getSecond() {
        return (B) second;
    }
}
