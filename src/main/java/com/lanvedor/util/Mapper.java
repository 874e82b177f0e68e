package com.lanvedor.util;

/** A function from one value to another. */
public interface Mapper<I, O> {
    O apply(I input);
}
