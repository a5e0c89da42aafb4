package app.receiver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the screens' view models: one state, read by the screen as a flow, and one-shot side
 * effects, each delivered to a single collector and buffered while none collects.
 */
abstract class StatefulViewModel<STATE : Any>(initialState: STATE) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    val stateFlow: StateFlow<STATE> = mutableState.asStateFlow()

    private val effectChannel = Channel<Any>(Channel.UNLIMITED)

    val sideEffectFlow: Flow<Any> = effectChannel.receiveAsFlow()

    val state: STATE
        get() = mutableState.value

    val currentState: STATE
        get() = mutableState.value

    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        if (handleException(context, exception)) {
            android.util.Log.e(javaClass.simpleName, "coroutine failed", exception)
        }
    }

    /**
     * Runs [block] (its value, if any, is dropped) in the view model's scope; it is cancelled when
     * the view model is cleared, and a failure goes to [handleException] instead of crashing the app.
     */
    fun launchIn(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Any?,
    ): Job = viewModelScope.launch(exceptionHandler + context) { block() }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Any?,
    ): Job = launchIn(context, block)

    /** Runs [block], a step the screen starts (its intent), in the view model's scope. */
    fun launchIntent(block: suspend CoroutineScope.() -> Any?): Job = launchIn(block = block)

    /** Told of a failed coroutine of this view model; true when the failure is to be reported. */
    open fun handleException(coroutineContext: CoroutineContext, exception: Throwable): Boolean =
        shouldReportError(coroutineContext, exception)

    /** Whether a failed coroutine's [exception] is reported; cancellations never are. */
    open fun shouldReportError(coroutineContext: CoroutineContext, exception: Throwable): Boolean =
        exception !is CancellationException

    fun updateState(newState: STATE) {
        mutableState.value = newState
    }

    /** The reducer may run again if another update lands first, so it must be pure. */
    fun updateState(reducer: STATE.() -> STATE) {
        mutableState.update { it.reducer() }
    }

    fun setState(reducer: STATE.() -> STATE) = updateState(reducer)

    /** Queues a one-shot effect; the channel is unbounded, so this never suspends. */
    fun sendEffect(effect: Any) {
        effectChannel.trySend(effect)
    }

    /** [sendEffect] under the name the screens' coroutines use. */
    fun sendEvent(effect: Any) = sendEffect(effect)

    suspend fun postSideEffect(effect: Any) {
        effectChannel.send(effect)
    }

    /** Queues the one-shot effect that [effect] builds; handlers pass the effect's builder. */
    fun sendSideEffect(effect: () -> Any) {
        sendEffect(effect())
    }

    /** Queues [effect], an effect already built. */
    fun sendSideEffect(effect: Any) {
        sendEffect(effect)
    }

    private val reduceMutex = Mutex()

    /**
     * Applies [reducer] to the current state; reducers may suspend and run one at a time. An
     * [updateState] that lands while the reducer runs is kept: the reducer runs again on it.
     */
    suspend fun reduceState(reducer: suspend STATE.() -> STATE) {
        reduceMutex.withLock {
            while (true) {
                val current = mutableState.value
                if (mutableState.compareAndSet(current, current.reducer())) break
            }
        }
    }

    /** Told once when the view model is cleared; a view model undoes its registrations here. */
    open fun release() {
    }

    override fun onCleared() {
        release()
        effectChannel.close()
        super.onCleared()
    }

    companion object {
        /**
         * The compiled form of [launchIn] with its defaults: bit 0 of [mask] set means no [context]
         * was given.
         */
        @JvmStatic
        fun launchIn(
            viewModel: StatefulViewModel<*>,
            context: CoroutineContext?,
            block: suspend CoroutineScope.() -> Any?,
            mask: Int,
        ): Job = viewModel.launchIn(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block,
        )
    }
}
