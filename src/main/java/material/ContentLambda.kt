package material

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Compiled-form content by [kind]: each lays out [content] in a box with [modifier]. [state] is the
 * state the content shares with its dismiss callback.
 */
class ContentLambda(
    val kind: Int,
    private val modifier: Modifier?,
    private val state: MutableState<Any?>,
    private val content: lambdas.ComposableBlock,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier ?: Modifier) {
                content.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
