/*
 * Static setup that first runs StartTask.ensureInitialized and then resolves two class names. Each
 * getCanonicalName call is caught and turned into a failure value by FailureFactory. When
 * Result.exceptionOrNull reports an error, the name is replaced by a fixed string.
 */
package coroutines;

import failures.FailureFactory;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import result.Result;
import startup.StartTask;

public abstract class CoroutineDebug {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Runs before the name lookups, so start-up work happens first when this class is first
        // used.
        StartTask.ensureInitialized();

        Object outer;
        try {
            outer = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            outer = FailureFactory.createFailure(e);
        }
        // A failed lookup yields a failure value rather than a String, so it must be replaced
        // before the cast below.
        if (Result.exceptionOrNull(outer) != null) {
            outer = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationName = (String) outer;
        Object inner;
        try {
            inner = CoroutineDebug.class.getCanonicalName();
        } catch (Throwable e) {
            inner = FailureFactory.createFailure(e);
        }
        if (Result.exceptionOrNull(inner) != null) {
            inner = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String stackTraceRecoveryName = (String) inner;
    }
}
