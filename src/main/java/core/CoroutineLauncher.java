package core;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

/** Turns a coroutine's completion state into the result a continuation is resumed with. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    /** A failed state becomes a failure result; any other state is the value itself. */
    public static Object wrapSuccess(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
