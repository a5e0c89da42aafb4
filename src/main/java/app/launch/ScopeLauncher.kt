package app.launch

import app.receiver.StatefulViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Launches a view model's coroutines, in the call form of compiled code with default masks. */
object ScopeLauncher {
    /**
     * Runs [block] in [viewModel]'s scope with [context]; bit 0 of [mask] means the caller left
     * the context to its default.
     */
    @JvmStatic
    fun launch(
        viewModel: StatefulViewModel<*>,
        context: Any?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job {
        val coroutineContext = if (mask and 1 != 0) EmptyCoroutineContext else context as? CoroutineContext ?: EmptyCoroutineContext
        return viewModel.launchIn(coroutineContext, block)
    }
}
