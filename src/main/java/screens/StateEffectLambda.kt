package screens

import androidx.compose.runtime.State
import app.wallpaper.ui.invokeAfterOneSecond
import coil3.compose.AsyncImagePainter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run when a fluid wallpaper card's picture state changes: a failed load is tried again a second later. */
class StateEffectLambda(
    private val painter: AsyncImagePainter,
    private val painterState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (painterState.value is AsyncImagePainter.State.Error) {
            painter.invokeAfterOneSecond()
        }
    }
}
