package x00

import androidx.lifecycle.ViewModel
import app.receiver.StatefulViewModel
import base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches the coroutines of a screen's view model, in the call form of compiled code (the last
 * argument is the mask of arguments left to their defaults). Works for both view model bases.
 */
object f_2 {
    /** The running keyed tasks of view models that don't keep them themselves. */
    private val keyedJobs = WeakHashMap<ViewModel, HashMap<String, Job>>()

    /**
     * Runs [block] in [viewModel]'s scope under [key], unless a task of that key is still running,
     * which is then returned; the key is free again once its task ends. Bit 2 of [mask] means
     * [context] was left to its default.
     */
    @JvmStatic
    fun f(viewModel: ViewModel, key: String, context: Any?, block: Any, mask: Int): Job {
        val coroutineContext = contextOf(context, mask and 4 != 0)
        val body = bodyOf(block)
        if (viewModel is BaseViewModel<*, *, *>) return viewModel.launchTask(key, coroutineContext, body)
        synchronized(keyedJobs) {
            val jobs = keyedJobs.getOrPut(viewModel) { HashMap() }
            jobs[key]?.takeIf { it.isActive }?.let { return it }
            val job = launch(viewModel, coroutineContext, body)
            jobs[key] = job
            job.invokeOnCompletion {
                synchronized(keyedJobs) { if (jobs[key] === job) jobs.remove(key) }
            }
            return job
        }
    }

    /** Runs [block] in [viewModel]'s scope; bit 0 of [mask] means [context] was left to its default. */
    @JvmStatic
    fun e(viewModel: ViewModel, context: Any?, block: Any, mask: Int): Job =
        launch(viewModel, contextOf(context, mask and 1 != 0), bodyOf(block))

    private fun launch(viewModel: ViewModel, context: CoroutineContext, body: suspend CoroutineScope.() -> Unit): Job =
        when (viewModel) {
            is StatefulViewModel<*> -> viewModel.launchIn(context, body)
            is BaseViewModel<*, *, *> -> viewModel.launchIn(context, body)
            else -> throw IllegalArgumentException("Not a screen view model: $viewModel")
        }

    private fun contextOf(context: Any?, isDefault: Boolean): CoroutineContext =
        if (isDefault) EmptyCoroutineContext else context as? CoroutineContext ?: EmptyCoroutineContext

    @Suppress("UNCHECKED_CAST")
    private fun bodyOf(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit
}
