package app.dispatch;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Pairs the latest values of two flows, as Kotlin's ::Pair. */
public final class Mapper implements Function3<Object, Object, Continuation, Object> {
    public static final Mapper INSTANCE = new Mapper();

    @Override
    public Object invoke(Object first, Object second, Continuation continuation) {
        return new Pair(first, second);
    }
}
