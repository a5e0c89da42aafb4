package coroutine

/** The coroutine context a session's work runs in. */
typealias ExecutionContext = kotlin.coroutines.CoroutineContext
