package selection

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Which selection handle is meant. */
enum class HandleKind { Start, End, Cursor }

private class ContainerCall(val modifier: Modifier, val shape: Shape, val content: @Composable () -> Unit)

private val container: @Composable (ContainerCall) -> Unit = { call ->
    Box(call.modifier.clip(call.shape)) { call.content() }
}

/** Selection views, in compiled form. */
object SelectionViews {
    /** [content] in a box clipped to [shape]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun container(modifier: Modifier, shape: Shape, content: Any, composer: Composer, changed: Int) {
        (container as (ContainerCall, Composer, Int) -> Unit)
            .invoke(ContainerCall(modifier, shape, content as @Composable () -> Unit), composer, 0)
    }
}
