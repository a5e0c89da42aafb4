/*
 * Streams prepend or append hints for one generation, each wrapped with that generation's id.
 * Under the holder's mutex it first checks this side's load state: a complete side yields no
 * hints, and otherwise the state is reset to incomplete unless it holds an error.
 */
package app.paging2

import app.hints.HintState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

internal class RefreshLoadLambda(
    private val state: StoreState,
    private val loadType: LoadType,
) {
    suspend fun invoke(
        flow: FlowCollector<GenerationEvent>,
        generationId: Int,
    ) {
        val holder = state.stateHolder

        // The check and the reset happen under one lock, so no other update lands between them.
        val complete = holder.mutex.withLock {
            val loadStates = holder.state.loadStates
            if (loadStates.o(loadType) == NotLoading.complete) {
                true
            } else {
                // An error state is left as it is; only states that are neither complete nor
                // errors are reset.
                if (loadStates.o(loadType) !is LoadError) {
                    loadStates.x(loadType, NotLoading.incomplete)
                }
                false
            }
        }

        // Once this side has fully loaded, no more hints are forwarded.
        val hints: Flow<GenerationEvent> = if (complete) {
            flowOf()
        } else {
            val hintState = state.hintHandler.hintState as HintState
            // A refresh load type reaches this point only when it is not complete, and then it
            // throws.
            val source = when (loadType) {
                LoadType.PREPEND -> (hintState.prependHint as HintFlowHolder).flow
                LoadType.APPEND -> (hintState.appendHint as HintFlowHolder).flow
                else -> throw IllegalArgumentException("invalid load type for hints")
            }

            // Every generation after the first skips the hint it starts with.
            source.drop(if (generationId == 0) 0 else 1)
                .map { hint -> GenerationEvent(generationId, hint) }
        }

        // Suspends until the hint flow ends; the empty flow returns at once.
        flow.emitAll(hints)
    }
}
