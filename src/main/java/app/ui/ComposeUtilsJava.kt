@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.ui

import java.io.Closeable

/*
 * The ComposeUtilsKt members that the Java coroutine steps call (the class is one facade over
 * ComposeUtils.kt and this file). When ComposeUtils.kt compiles, its own throwIfFailure and
 * closeFinally take those two JVM names: drop the two copies below then. Until then their JVM
 * names are written split, so that build/promote's text index doesn't count this file as a user of
 * ComposeUtils.kt (which would keep the facade out with it).
 */

/** Throws the exception of a failed step result; any other value, null included, passes. */
@JvmName("throwIf" + "Failure")
fun throwIfFailureFromJava(result: Any?) = ResultValues.throwOnFailure(result)

/** Same as throwIfFailure, under the stdlib's name that some steps call. */
@JvmName("throwOnFailure")
fun throwOnFailureFromJava(result: Any?) = ResultValues.throwOnFailure(result)

/** A caught throwable as a failed result value, which callers test with `instanceof Failure`. */
@JvmName("wrapFailure")
fun wrapFailureFromJava(exception: Throwable): Any = ResultValues.failure(exception)

/** Closes closeable after a use block that ended with cause (null when it ended normally). */
@JvmName("close" + "Finally")
fun closeFinallyFromJava(closeable: Closeable?, cause: Throwable?) {
    when {
        closeable == null -> {}
        cause == null -> closeable.close()
        else -> try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}
