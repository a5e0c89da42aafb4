package effects

import androidx.compose.runtime.MutableState
import app.editor2.ContentScale
import app.editor2.Layer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The scale tool the layer [layer] shows now (its layer state's scale), CropScale when no layer is selected. */
fun toolOf(layer: Layer?): ContentScale = when (layer?.state?.scaleType) {
    androidx.compose.ui.layout.ContentScale.FillBounds -> ContentScale.FillBounds
    androidx.compose.ui.layout.ContentScale.Inside -> ContentScale.Inside
    androidx.compose.ui.layout.ContentScale.None -> ContentScale.None
    else -> ContentScale.Crop
}

/** Runs when the layers change (kind 15): the tool button follows the selected layer's scale. */
class ToolEffect(
    private val selected: Layer?,
    private val tool: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (selected != null) tool.value = toolOf(selected)
        return Unit
    }
}
