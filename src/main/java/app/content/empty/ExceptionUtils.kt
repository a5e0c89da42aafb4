package app.content.empty

import java.util.concurrent.CancellationException
import vg.SharedLock

val keyOne = SharedLock()
val keyTwo = SharedLock()
val keyThree = SharedLock()
val keyFour = SharedLock()
val keyFive = SharedLock()

/**
 * Unwraps nested [CancellationException]s down to the first other cause; falls back to this
 * throwable when a cancellation is its own cause or no such cause exists.
 */
val Throwable.cancellationCause: Throwable
    get() {
        var cause: Throwable? = this
        while (cause is CancellationException) {
            // A cancellation that is its own cause would loop forever, so this stops there.
            if (cause == cause.cause) return this
            cause = cause.cause
        }
        // If the chain ends in a cancellation with no cause, cause is null and this is returned.
        return cause ?: this
    }
