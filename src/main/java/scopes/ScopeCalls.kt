package scopes

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.koin.core.scope.Scope

/** The Koin scope of the composition (Koin's currentKoinScope), in compiled form. */
fun currentScope(composer: Composer): Scope = ScopeBridge.currentScope(composer)

/** Runs suspending blocks in a child scope of the caller's coroutine. */
object ScopedCalls {
    /** Runs [block] in a new coroutine scope and returns its result once its children are done. */
    suspend fun run(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }
}
