package futures

import java.util.concurrent.Future

/** A future completed by hand with a value or a failure (concurrent-futures' ResolvableFuture). */
typealias FutureCompleter = androidx.concurrent.futures.ResolvableFuture<Any?>

/** Holds the future a started task runs under, read once the task ends. */
class FutureWrapper(@JvmField val delegate: Future<*>)
