package d4

import com.google.common.util.concurrent.AbstractFuture

/** A future its owner completes (androidx's ResolvableFuture): [j] sets the value, [k] the failure. */
class n_2 : AbstractFuture<Any?>() {
    fun j(value: Any?): Boolean = set(value)

    fun k(error: Throwable): Boolean = setException(error)
}

/**
 * Completes a callback's future (androidx's CallbackToFutureAdapter.Completer): [a] the tag that
 * names the callback, [b] the future, [c] the future that fires when it is cancelled.
 */
class i_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: concurrent.l? = null

    @JvmField
    var c: n_2? = null

    /** Completes the future with [value]. */
    fun set(value: Any?): Boolean = b?.c?.j(value) ?: false

    /** Fails the future with [error]. */
    fun setException(error: Throwable): Boolean = b?.c?.k(error) ?: false
}

/** Starts the work that completes a future and returns a tag for it (androidx's CallbackToFutureAdapter.Resolver). */
fun interface j_2 {
    fun attachCompleter(completer: i_2): Any?
}
