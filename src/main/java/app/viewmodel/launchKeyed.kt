package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private val keyedJobs = WeakHashMap<ViewModel, MutableMap<String, Job>>()

/**
 * Runs [block] in the view model's scope unless a job started under the same [key] is still
 * running: a repeated event (a double tap) is dropped while the first one is handled.
 */
fun ViewModel.launchKeyed(
    key: String,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Any?,
): Job {
    synchronized(keyedJobs) {
        val jobs = keyedJobs.getOrPut(this) { HashMap() }
        jobs[key]?.let { if (it.isActive) return it }
        val job = viewModelScope.launch(context) { block() }
        jobs[key] = job
        job.invokeOnCompletion {
            synchronized(keyedJobs) { keyedJobs[this]?.let { if (it[key] === job) it.remove(key) } }
        }
        return job
    }
}
