/*
 * Base ViewModel that keeps screen state in a StateFlow and sends one-off side effects through a
 * buffered channel, running its work in its own scope on the main dispatcher. Subclasses change
 * state with updateState, which is synchronous and calls onChangeState before publishing, or with
 * reduceState, which suspends behind a mutex, and they push effects with emitSideEffect,
 * postSideEffect or sendSideEffect. Jobs can be stored under a key in uniqueJobs, so a key either
 * reuses its running job or cancels and replaces it. The scope is cancelled in onCleared, and
 * uncaught coroutine errors are passed to onError.
 */
package com.example.wallpaper.common

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.androidx.scope.ScopeViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public abstract class StatefulViewModel<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE
) : ViewModel(), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, through the global context that getKoin returns.
     */
    val toastManager: ToastManager by inject()

    /**
     * SupervisorJob stops one failing child from cancelling its siblings, Main.immediate runs a
     * launch at once when already on the main thread, and the handler ignores the Boolean that
     * onError returns.
     */
    val coroutineContext =  Dispatchers.Main.immediate + SupervisorJob() + CoroutineExceptionHandler { context, error ->
        onError(context, error)
    }

    val coroutineScope = CoroutineScope(coroutineContext)

    public val uniqueJobs: MutableMap<String, Job> = mutableMapOf()

    public val _stateFlow: MutableStateFlow<STATE> = MutableStateFlow(initialState)
    val stateFlow: StateFlow<STATE> = _stateFlow.asStateFlow()


    public val _sideEffectFlow: Channel<SIDE_EFFECT> = Channel(Channel.BUFFERED)
    public val sideEffectFlow: Flow<SIDE_EFFECT> = _sideEffectFlow.receiveAsFlow()

    val state: STATE
        get() = stateFlow.value

    private val mutex = Mutex()

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    fun cancelCoroutineUnique(key: String) {
        uniqueJobs[key]?.cancel()
    }

    fun coroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = coroutineScope.launch(context, start, block)


    fun coroutineUnique(
        key: String,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // When the key is already present, the running job is returned and block is never
        // launched; the entry is removed once the job completes, so the key becomes free again.
        return if (!uniqueJobs.containsKey(key)) {
            val job = coroutineScope.launch(context, start, block)
            uniqueJobs[key] = job
            job.invokeOnCompletion { uniqueJobs.remove(key) }
            job
        } else {
            uniqueJobs[key]!!
        }
    }

    fun coroutineUniqueCancelable(
        key: String,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        if (uniqueJobs.containsKey(key)) uniqueJobs[key]?.cancel()

        val job = coroutineScope.launch(context, start, block)
        uniqueJobs[key] = job
        // The identity check stops a cancelled job's late completion from removing the entry of
        // the job that replaced it under the same key.
        job.invokeOnCompletion { if (uniqueJobs[key] === job) uniqueJobs.remove(key) }
        return job
    }

    /**
     * Returns true only when exception.isCancellation holds.
     */
    open fun onError(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
        return exception.isCancellation
    }


    /**
     * Синхронно вычисляет новое состояние, уведомляет onChangeState и записывает его в StateFlow
     */
    @Synchronized
    fun updateState(reducer: STATE.() -> STATE) {
        val state = reducer(stateFlow.value)
        // The hook sees the old and the new value before the StateFlow is written, so collectors
        // receive the new state only after onChangeState returns.
        onChangeState(stateFlow.value, state)
        _stateFlow.value = state
    }

    open fun onChangeState(prevState: STATE, state: STATE) {

    }

    open fun onSideEffect(sideEffect: SIDE_EFFECT) {
        //no-op
    }

    /**
     * The mutex orders suspending reducers among themselves but not against updateState, which
     * locks the instance monitor instead.
     */
    suspend fun reduceState(reducer: STATE.() -> STATE) = mutex.withLock {
        _stateFlow.update { it.reducer() }
    }

    suspend fun emitSideEffect(sideEffect: SIDE_EFFECT) {
        _sideEffectFlow.send(sideEffect)
    }

    fun sendSideEffect(block: () -> SIDE_EFFECT) {
        // Blocks the calling thread until the channel accepts the value, so when the buffer is
        // full it waits for a collector.
        runBlocking {
            _sideEffectFlow.send(block())
        }
    }

    suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        _sideEffectFlow.send(sideEffect)
    }


    suspend fun initializeAppModulesIfNeed() {
        // Takes the AppModulesInitializer from this ViewModel's own Koin scope when it is a
        // ScopeViewModel, and from the root scope otherwise, then initializes it only if it is not
        // yet initialized.
        val applicationScope = (if (this is ScopeViewModel) this.scope else getKoin().scopeRegistry.rootScope)
            .get<AppModulesInitializer>()
        if (!applicationScope.isInitialized) {
            applicationScope.initialize()
        }

    }

    @CallSuper
    public override fun onCleared() {
        try {
            // Cancelling the context cancels the SupervisorJob that the scope shares, and any
            // exception is printed so that super.onCleared still runs.
            coroutineContext.cancel()
            coroutineScope.cancel()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        super.onCleared()
    }

}
