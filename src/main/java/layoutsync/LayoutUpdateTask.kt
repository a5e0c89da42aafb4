package layoutsync

import app.parallax.ParallaxWallpaperEngine
import app.parallax.TaskRunnable
import app.settings2.LayoutFileSource
import app.wallpaper9.ParallaxLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import wallpapers.parallax.ParallaxWallpaperService

/**
 * Follows the stored wallpaper (the preview one for a preview engine) and hands each parallax
 * layout to the engine's render thread, which loads its layers. Collecting ends with the engine's
 * job, even when this runs outside it.
 */
class LayoutUpdateTask(
    private val service: ParallaxWallpaperService,
    private val engine: ParallaxWallpaperEngine,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        val source = LayoutFileSource(service.applicationContext)
        coroutineScope {
            val collecting = launch {
                source.observeFile(engine.isPreview).collect { wallpaper ->
                    if (wallpaper is ParallaxLayout) {
                        engine.queueEvent(TaskRunnable(0, engine, wallpaper, service))
                    }
                }
            }
            engine.engineContext[Job]?.invokeOnCompletion { collecting.cancel() }
        }
    }
}
