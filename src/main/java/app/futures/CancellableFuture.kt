package app.futures

/** The result of an asynchronous task that can be cancelled. */
typealias CancellableFuture = java.util.concurrent.Future<*>
