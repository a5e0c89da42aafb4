package app.coroutines

typealias CancellableContinuation = kotlinx.coroutines.CancellableContinuation<Any?>
