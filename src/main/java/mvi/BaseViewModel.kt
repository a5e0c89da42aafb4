package mvi

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** What holds the one-shot side effects of a screen's intents. */
interface IntentState {
    val sideEffects: Channel<Any>
}

/**
 * View model of one screen: a state reduced one step at a time, one-shot events for the screen
 * and one-shot side effects (navigation), each delivered to one collector.
 */
abstract class BaseViewModel(initialState: Any) : ViewModel(), IntentState {
    private val mutableState = MutableStateFlow(initialState)
    private val mutex = Mutex()

    val state: StateFlow<Any> = mutableState.asStateFlow()

    val events: Channel<Any> = Channel(Channel.BUFFERED)

    override val sideEffects: Channel<Any> = Channel(Channel.BUFFERED)

    val eventFlow: Flow<Any> get() = events.receiveAsFlow()

    val sideEffectFlow: Flow<Any> get() = sideEffects.receiveAsFlow()

    fun currentState(): Any = mutableState.value

    /** Replaces the state by [reducer]'s result; reducers run one at a time. */
    suspend fun reduce(reducer: suspend (Any) -> Any) {
        mutex.withLock { mutableState.value = reducer(mutableState.value) }
    }

    override fun onCleared() {
        events.close()
        sideEffects.close()
        super.onCleared()
    }
}
