@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.io.Closeable
import ro.Failure

/*
 * The ComposeUtilsKt members that the Java coroutine steps call (the class is one facade over
 * ComposeUtils.kt and this file): throwIfFailure and closeFinally, moved here from ComposeUtils.kt,
 * and the two other names some steps use for the same work.
 */

/**
 * Only a Failure throws; any other value, including null, passes through.
 */
fun throwIfFailure(result: Any?) {
    if (result is Failure) {
        throw result.exception
    }
}

/** Same as throwIfFailure, under the stdlib's name that some steps call. */
@JvmName("throwOnFailure")
fun throwOnFailureFromJava(result: Any?) = ResultValues.throwOnFailure(result)

/** A caught throwable as a failed result value, which callers test with `instanceof Failure`. */
@JvmName("wrapFailure")
fun wrapFailureFromJava(exception: Throwable): Any = ResultValues.failure(exception)

/**
 * Without a prior cause, a close failure propagates. With one, the close failure goes to s9.r_2.j
 * together with cause and is not thrown here.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            s9.r_2.j(cause, closeException)
        }
    }
}
