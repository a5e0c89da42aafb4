package app.coroutines

/** A job that completes with a result. */
typealias DeferredResult = kotlinx.coroutines.Deferred<Any?>
