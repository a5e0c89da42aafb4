package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * View model of one screen: a state flow of S, one-shot events E for the screen, one-shot effects
 * (navigation) and the screen's input U. Coroutines run in the view model's scope; a failure goes
 * to [handleException] instead of crashing the app.
 */
abstract class BaseViewModel<S : Any, E : Any, U : Any>(initialState: S) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    /** The current state, observed by the screen. */
    val state: StateFlow<S> = mutableState.asStateFlow()

    private val eventChannel = Channel<E>(Channel.BUFFERED)

    /** One-shot events for the screen, each delivered to one collector. */
    val events: Flow<E> = eventChannel.receiveAsFlow()

    private val effectChannel = Channel<Any>(Channel.BUFFERED)

    /** One-shot effects such as navigation, each delivered to one collector. */
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    private val stateMutex = Mutex()

    private val uniqueJobs = HashMap<String, Job>()

    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        handleException(context, exception)
    }

    fun getState(): S = mutableState.value

    /** Applies reducer to the current state; reducers run one at a time. */
    suspend fun reduceState(reducer: suspend S.() -> S) {
        stateMutex.withLock {
            mutableState.value = mutableState.value.reducer()
        }
    }

    suspend fun sendEvent(event: E) {
        eventChannel.send(event)
    }

    suspend fun sendEffect(effect: Any) {
        effectChannel.send(effect)
    }

    fun launchIn(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> kotlin.Unit): Job =
        viewModelScope.launch(exceptionHandler + context, block = block)

    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> kotlin.Unit): Job =
        launchIn(context, block)

    /**
     * Runs block under key unless a task of that key is still running; the key is free again once
     * the task ends.
     */
    fun launchTask(key: String, context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> kotlin.Unit): Job {
        synchronized(uniqueJobs) {
            uniqueJobs[key]?.takeIf { it.isActive }?.let { return it }
            val job = launchIn(context, block)
            uniqueJobs[key] = job
            job.invokeOnCompletion {
                synchronized(uniqueJobs) {
                    if (uniqueJobs[key] === job) uniqueJobs.remove(key)
                }
            }
            return job
        }
    }

    /** Input of the screen; a view model that reacts to its screen overrides [onUiEvent]. */
    fun processUiEvent(event: U) {
        launchIn { onUiEvent(event) }
    }

    /** Handles [event] in the caller's coroutine, as the screens' keyed event tasks run it. */
    suspend fun handleUiEvent(event: U) = onUiEvent(event)

    protected open suspend fun onUiEvent(event: U): kotlin.Unit {
    }

    /** Logs the failure; true when it was a cancellation. */
    open fun handleException(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
        if (exception is kotlinx.coroutines.CancellationException) return true
        android.util.Log.e(javaClass.simpleName, "coroutine failed", exception)
        return false
    }

    public override fun onCleared() {
        eventChannel.close()
        effectChannel.close()
        super.onCleared()
    }
}
