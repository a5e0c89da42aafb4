package contexts

/** The coroutine context a task runs in. */
typealias TaskContext = kotlin.coroutines.CoroutineContext
