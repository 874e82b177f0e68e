package X;

import kotlin.coroutines.Continuation;

/** A coroutine's continuation under its other name. */
public interface _7su extends Continuation<Object> {
}
