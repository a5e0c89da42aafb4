package app.wallpaper

import androidx.compose.runtime.State
import coil3.compose.AsyncImagePainter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run when a card's image state changes: a failed load is tried again. */
internal class PainterStateEffect(
    private val painter: AsyncImagePainter,
    private val painterState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (painterState.value is AsyncImagePainter.State.Error) {
            painter.restart()
        }
    }
}
