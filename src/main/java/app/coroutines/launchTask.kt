package app.coroutines

import app.receiver.StatefulViewModel
import app.viewmodel.launchKeyed
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Launches [block] (a compiled suspend block) in the view model's scope on [context]. */
@Suppress("UNCHECKED_CAST")
fun StatefulViewModel<*>.launchTask(context: CoroutineContext = EmptyCoroutineContext, block: Any): Job =
    launch(context, block as suspend CoroutineScope.() -> Unit)

/** Launches [block] unless a job under the same [key] is still running, which is then returned. */
@Suppress("UNCHECKED_CAST")
fun StatefulViewModel<*>.launchTask(key: String, block: Any): Job =
    launchKeyed(key, EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)

/** [launchTask] under [key] on [context]. */
@Suppress("UNCHECKED_CAST")
fun StatefulViewModel<*>.launchTask(key: String, context: CoroutineContext, block: Any): Job =
    launchKeyed(key, context, block as suspend CoroutineScope.() -> Any?)
