package app.wallpaper.engine

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.view.Choreographer
import app.ads3.StateCollector
import app.settings2.LayoutFileSource
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.toBitmap
import com.hd.live.wallpaper.hd.parallax.R
import wallpapers.dynamic.ui.DynamicWallpaperService

/**
 * Draws one frame of [engine] just before the display shows the next one, and asks for the next
 * frame while the wallpaper is visible.
 */
internal class ChoreographerCallback(private val engine: DynamicWallpaperEngine) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        with(DynamicWallpaperEngine) { engine.drawFrame() }
        if (engine.visible) Choreographer.getInstance().postFrameCallback(this)
    }
}

/** The bitmap as a shader whose alpha is scaled by [rla] (0 transparent, 1 as drawn). */
fun Bitmap.asShaderONE(rla: Float): Shader {
    val alpha = (rla.coerceIn(0f, 1f) * 255).toInt()
    val mask = LinearGradient(0f, 0f, 1f, 0f, Color.argb(alpha, 0, 0, 0), Color.argb(alpha, 0, 0, 0), Shader.TileMode.CLAMP)
    return ComposeShader(BitmapShader(this, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP), mask, PorterDuff.Mode.DST_IN)
}

/** Keeps [engine]'s scene in step with the dynamic layout installed for its screen (home or preview). */
internal suspend fun DynamicWallpaperService.syncDataBinding(engine: DynamicWallpaperEngine) {
    @Suppress("UNCHECKED_CAST")
    val layoutRepository = (secondaryLazy as Lazy<LayoutFileSource>).value
    layoutRepository.layouts(engine.isPreview).collect(StateCollector(engine, 18))
}

/** Decodes the loading picture that [engine] shows until its scene is drawn. */
internal suspend fun DynamicWallpaperService.syncWallpaperBitmap(engine: DynamicWallpaperEngine) {
    val request = ImageRequest.Builder(applicationContext).data(R.drawable.loading).build()
    val image = ImageLoader(applicationContext).execute(request).image
    engine.wallpaperBitmap = image?.toBitmap()
}

/**
 * The scene renderer as the engine builds it, by the names of its callbacks: a blurred asset and
 * a small blurred asset being ready each redraw, [onAssetLoaded] runs once a complete frame is
 * drawn. The renderer makes no shader of a float bitmap itself, so [onFloatBitmap] is not called.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ThemeBackgroundRenderer(
    context: android.content.Context,
    onBlurredAsset: () -> Unit,
    onMiniBlurredAsset: () -> Unit,
    onAssetLoaded: () -> Unit,
    onFloatBitmap: (Bitmap, Float) -> Shader,
): app.render.ThemeBackgroundRenderer = app.render.ThemeBackgroundRenderer(
    context,
    object : app.callback.Callback {
        override fun invoke(): Any? = onBlurredAsset()
    },
    object : app.callback.Callback {
        override fun invoke(): Any? = onMiniBlurredAsset()
    },
    app.callback.Listener { },
    object : app.callback.Callback {
        override fun invoke(): Any? = onAssetLoaded()
    },
)

/** Draws the scene of [drawState] on [canvas]. */
internal fun app.render.ThemeBackgroundRenderer.draw(canvas: android.graphics.Canvas, drawState: wallpaper.scene.BackgroundElement) =
    draw(canvas, themeTimeline = drawState)
