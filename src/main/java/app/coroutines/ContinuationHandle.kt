package app.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** A suspended caller waiting to be resumed. */
typealias ContinuationHandle = CancellableContinuation<Unit>

/** Resumes the caller with [value] right away in this thread when it already runs on [dispatcher]. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> CancellableContinuation<T>.resumeDirectly(dispatcher: CoroutineDispatcher, value: T) {
    with(this) { dispatcher.resumeUndispatched(value) }
}
