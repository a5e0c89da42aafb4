/*
 * Starts a session's work inside a coroutine scope. One child is launched undispatched, an
 * optional second child is launched only when a TriggerFlow was supplied, and then a Composer
 * built on the same scope is wrapped in a GenericBlock and handed to the dispatcher.
 */
package app.ads3

import app.model.EditorState
import app.ads.Execution
import app.editing.ImeOptions
import app.flow.TriggerFlow
import app.tasks.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SessionStartCoroutine(
    private val parentJob: TriggerFlow?,
    private val timeSource: RowMeasurePolicy,
    private val cardScope: CardScope,
    private val viewConfig: ViewConfig,
    private val dispatcher: Execution,
    private val imeOptions: ImeOptions,
    private val state: (Any?) -> Unit,
    private val callback: () -> Unit,
    private val job: EditorState
) : suspend (CoroutineScope) -> Nothing {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // UNDISPATCHED runs this block on the caller's thread up to its first suspension, before
        // the second launch and the composer setup.
        scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = SuspendBlock(timeSource, viewConfig, null, 10) as suspend CoroutineScope.() -> Unit
        )

        val trigger = parentJob
        if (trigger != null) {
            scope.launch(
                block = SuspendBlock(trigger, viewConfig, null, 11) as suspend CoroutineScope.() -> Unit
            )
        }

        val composer = Composer(timeSource, cardScope, viewConfig, scope)
        val executor = GenericBlock(
            timeSource,
            imeOptions,
            viewConfig,
            state,
            composer,
            cardScope,
            callback,
            job
        )

        dispatcher.execute(executor)
    }
}
