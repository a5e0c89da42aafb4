package core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A coroutine that hands its completion on to another continuation (kotlinx-coroutines'
 * AbstractCoroutine): [resumeCancellable] runs when it completes through its job,
 * [resumeDirect] when its body returns.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class AbstractContinuation(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean,
) : AbstractCoroutine<Any?>(parentContext, initParentJob, active) {
    /** Whether this coroutine is cancelled with its scope. */
    abstract fun isCancellable(): Boolean

    /** Hands the completed [state] on, through the receiving continuation's dispatcher. */
    abstract fun resumeCancellable(state: Any?)

    /** Hands the completed [state] on, on the calling thread. */
    abstract fun resumeDirect(state: Any?)

    override fun afterCompletion(state: Any?) {
        resumeCancellable(state)
    }

    override fun afterResume(state: Any?) {
        resumeDirect(state)
    }
}
