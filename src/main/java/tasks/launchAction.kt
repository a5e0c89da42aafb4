package tasks

import androidx.lifecycle.ViewModel
import app.viewmodel.launchKeyed
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs the screen action [block] named [name] in the view model's scope (on [context] when given);
 * while one under the same name still runs, a repeated one is dropped.
 */
fun launchAction(
    viewModel: ViewModel,
    name: String,
    context: CoroutineContext?,
    block: suspend CoroutineScope.() -> Any?,
): Job = viewModel.launchKeyed(name, context ?: EmptyCoroutineContext, block)
