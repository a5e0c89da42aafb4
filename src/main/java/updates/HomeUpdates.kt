package updates

import app.home.HomeState
import kotlinx.coroutines.CoroutineScope

/** Runs a home use case on a flag (kind 2: the premium flag), handing it the state action. */
class FlagUpdateBlock(
    val kind: Int,
    private val action: Any?,
    private val useCase: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (useCase as suspend (Any?, Any?) -> Any?)(flag, action)
}

/** A home state reducer; kind 3 closes the shown dialog, which this state keeps none of. */
class StateReducer(val kind: Int) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState = state
}
