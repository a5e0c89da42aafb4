package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Composes a compiled composable lambda in place, for the Java callers. */
object ComposeRender {
    @JvmStatic
    fun render(content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
