package app.invoke

import app.receiver.StatefulViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs one of the view model's intents, [block], in its scope ([StatefulViewModel.launchIn]). */
fun StatefulViewModel<*>.launchIntent(block: suspend CoroutineScope.() -> Unit): Job = launchIn(block = block)
