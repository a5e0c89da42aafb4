package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Coroutine builders in the compiled code's call shapes. */
object CoroutineBuilders {
    /** Launches [block] in [scope]; a null [context] or [start] takes the default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** Whether [scope]'s job is still active. */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}

/** Runs a compiled block in a child scope and returns its result. */
object ScopedCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runInScope(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
}

/** Runs a compiled block in a child scope and returns its result. */
object ScopedRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun run(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
