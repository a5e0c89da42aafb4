package app.render

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import app.wallpaper.engine.asShaderONE
import wallpaper.scene.BackgroundElement
import wallpaper.scene.SceneClock
import wallpaper.scene.WallpaperSceneController
import wallpaper.scene.WallpaperSceneParams
import wallpaper.scene.WallpaperTheme

/**
 * A dynamic wallpaper's scene drawn into a Compose canvas, the way the wallpaper engine draws it on
 * its surface: the scene controller and the frame state are brought to the theme's current time,
 * then the renderer draws every layer.
 */
class ThemeScene(context: Context, theme: WallpaperTheme) {
    /** Counts the assets that became ready; a canvas that reads it draws again when one does. */
    val frameState: MutableIntState = mutableIntStateOf(0)

    private val renderer = app.wallpaper.engine.ThemeBackgroundRenderer(
        context = context.applicationContext,
        onBlurredAsset = { frameState.intValue++ },
        onMiniBlurredAsset = { frameState.intValue++ },
        onAssetLoaded = {},
        onFloatBitmap = { bitmap, blend -> bitmap.asShaderONE(rla = blend) },
    )

    private val drawState = BackgroundElement()

    private var released = false

    /**
     * Draws [theme] at the time [clock] shows. [fade] and [previous] are the screen's overlay
     * state, which the scene itself doesn't draw; [frame] is [frameState], read here so that the
     * canvas draws again when an asset is ready.
     */
    @Suppress("UNUSED_PARAMETER")
    fun draw(scope: DrawScope, theme: WallpaperTheme, clock: SceneClock, fade: Float, previous: Boolean, frame: MutableIntState) {
        frame.intValue
        if (released) return
        val params = WallpaperSceneParams(theme, isAutoTime = false, timeOfDay = clock.timeOfDay())
        WallpaperSceneController.update(params)
        drawState.update(scope.size.width.toInt(), scope.size.height.toInt(), params)
        renderer.draw(scope.drawContext.canvas.nativeCanvas, drawState)
    }

    /** Stops drawing; the renderer's cached bitmaps go with it. */
    fun release() {
        released = true
    }
}
