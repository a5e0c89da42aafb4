package runtime

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

private class ContentBoxCall(val content: Any, val modifier: Modifier?, val propagateMinConstraints: Boolean)

private val contentBox: @Composable (ContentBoxCall) -> Unit = { call ->
    Box(call.modifier ?: Modifier, propagateMinConstraints = call.propagateMinConstraints) {
        @Suppress("UNCHECKED_CAST")
        (call.content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
    }
}

/** A box around one piece of compiled-form content (a fallback page or list item). */
object ContentBox {
    /**
     * Shows [content] in a box with [modifier] (none when null); with [propagateMinConstraints]
     * the content is stretched to the box's minimum size. Then the composer, changed flags and
     * defaults mask.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(content: Any, modifier: Modifier?, propagateMinConstraints: Boolean, composer: Composer, changed: Int, defaults: Int) {
        (contentBox as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(ContentBoxCall(content, modifier, propagateMinConstraints), composer, 0)
    }
}
