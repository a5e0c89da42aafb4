package app.context

/** The coroutine context a scope runs its coroutines in. */
typealias ScopeContext = kotlin.coroutines.CoroutineContext
