package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher a waiting caller is resumed on (a frame clock's dispatcher). */
typealias ConstraintScope = CoroutineDispatcher

/** Resumes the caller with [value], directly in this thread when it already runs on [dispatcher]. */
fun <T> kotlinx.coroutines.CancellableContinuation<T>.resumeOn(dispatcher: ConstraintScope, value: T) =
    resumeDirectly(dispatcher, value)
