package app.continuation

/** A coroutine continuation, as the merged suspend lambdas pass it. */
typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
