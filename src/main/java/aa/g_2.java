package aa;

import java.nio.charset.Charset;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin standard library helpers in the compiled code's call form (Kotlin's own result helpers
 * are public in its bytecode but internal to Kotlin sources, so this class is Java).
 */
public final class g_2 {
    private g_2() {
    }

    /** Throws the exception of a failed step result; any other value, null included, passes. */
    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A caught throwable as a failed result value. */
    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** A lazy value that initializer computes on first use, synchronized as mode says. */
    public static Lazy b(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** The charset's canonical name, as headers write it. */
    public static String s(Charset charset) {
        return charset.name();
    }
}
