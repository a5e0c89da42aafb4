package app.background

import app.bitmap.ImageCache
import app.bitmap.PageLoadCoroutine
import app.callback.Callback
import app.callback.Listener
import kotlinx.coroutines.CoroutineScope
import wallpaper.scene.WallpaperTheme

/**
 * Loads the bitmaps of [theme]'s background for a [width] by [height] canvas into [resources]
 * ([PageLoadCoroutine]): [onStart] when a load replaces ready bitmaps, [onReady] once they are all
 * loaded, [onError] with the failure. The completion the compiled callers pass is not kept.
 */
class BackgroundRenderTask(
    resources: ImageCache,
    onStart: Callback,
    width: Int,
    height: Int,
    theme: WallpaperTheme,
    onReady: Callback,
    onError: Listener,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    private val load = PageLoadCoroutine(resources, { onStart() }, width, height, theme, { onReady() }, { onError(it) })

    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        load()
    }
}
