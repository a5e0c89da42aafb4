package wallpaper

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The failure handler of a video wallpaper [engine]'s coroutines: a failed coroutine is logged and
 * leaves the engine and its other coroutines running.
 */
class StartTask(private val engine: VideoWallpaperEngine) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("VideoWallpaperEngine", "coroutine of $engine failed", exception)
    }
}
