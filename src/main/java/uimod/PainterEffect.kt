package uimod

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.wallpaper.ui.invokeAfterOneSecond
import coil3.compose.AsyncImagePainter
import coil3.network.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run when a wallpaper card's picture state changes. A failed load tells why: a picture the server
 * no longer has (404, 410) marks the card deleted, one it refuses (403) marks it locked; any other
 * failure is tried again a second later.
 */
class PainterEffect(
    private val painter: AsyncImagePainter,
    private val painterState: State<*>,
    private val deletedState: MutableState<Any?>,
    private val lockedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = painterState.value as? AsyncImagePainter.State.Error ?: return
        when ((error.result.throwable as? HttpException)?.response?.code) {
            404, 410 -> deletedState.value = true
            403 -> lockedState.value = true
            else -> painter.invokeAfterOneSecond()
        }
    }
}
