package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope, on [context]; it is cancelled when the view model is cleared. */
fun ViewModel.launchIn(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Any?,
): Job = viewModelScope.launch(context) { block() }
