package app.ui;

import java.io.Closeable;

/**
 * Kotlin's own result helpers (public in its bytecode, internal to Kotlin sources), for
 * the ComposeUtilsKt members of ComposeUtilsJava.kt.
 */
final class ResultValues {
    private ResultValues() {
    }

    /** The failure value a coroutine step is resumed with in place of a result. */
    static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Throws the exception of a failure value; any other value passes. */
    static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
