package continuation;

import kotlin.coroutines.Continuation;

/** A coroutine continuation, as the Java suspend lambdas pass it. */
public interface Continuation2 extends Continuation<Object> {
}
