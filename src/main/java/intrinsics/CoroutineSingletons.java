package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine intrinsics' markers, for Java callers: COROUTINE_SUSPENDED is the real marker object. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
