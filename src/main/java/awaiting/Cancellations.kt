package awaiting

import kotlinx.coroutines.CancellationException

/** Builds the cancellation thrown to awaiters that can never resume. */
object Cancellations {
    @JvmStatic
    fun create(message: String, cause: Throwable?): CancellationException = CancellationException(message, cause)
}
