package effects

import androidx.compose.runtime.MutableState
import app.editor2.scaleOf
import app.editor2.Layer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs when the layers change (kind 15): the tool button follows the selected layer's scale. */
class ToolEffect(
    private val selected: Layer?,
    private val tool: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (selected != null) tool.value = scaleOf(selected)
        return Unit
    }
}
