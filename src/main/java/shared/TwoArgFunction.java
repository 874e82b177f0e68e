package shared;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments; a suspend block takes its receiver and its continuation.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
