package socket.adapter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/*
 * Runners of suspend blocks. The decompiled blocks are objects that take the scope and the
 * continuation, as a suspend block does once compiled; the blocks written as lambdas are plain
 * suspend blocks. Each runner suspends until the block and its children finish and returns the
 * block's result.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> ((CoroutineScope, Continuation<T>) -> Any?).asSuspend(): suspend CoroutineScope.() -> T =
    this as suspend CoroutineScope.() -> T

object ScopeRunner {
    suspend fun runInScope(block: (CoroutineScope, Continuation<Any?>) -> Any?): Any? = coroutineScope(block.asSuspend())
}

object SuspendRunner {
    suspend fun runBlock(block: (CoroutineScope, Continuation<Any?>) -> Any?): Any? = coroutineScope(block.asSuspend())
}

object BlockRunner {
    suspend fun run(block: (CoroutineScope, Continuation<Any?>) -> Any?): Any? = coroutineScope(block.asSuspend())
}

object Tasks {
    suspend fun run(block: (CoroutineScope, Continuation<Any?>) -> Any?): Any? = coroutineScope(block.asSuspend())
}

object CoroutineHelper {
    suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
}

object g_2 {
    suspend fun <T> D(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
}

/** Starts work that outlives its caller, such as keeping database triggers in step. */
object CoroutineLauncher {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun launch(block: (CoroutineScope, Continuation<Unit>) -> Any?) {
        scope.launch(block = block.asSuspend())
    }
}
