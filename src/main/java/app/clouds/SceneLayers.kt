package app.clouds

import android.content.Context
import android.graphics.Canvas
import app.bitmap.ImageCache
import wallpaper.scene.BackgroundElement

/*
 * Plain stand-ins for two layers of the dynamic wallpaper's scene renderer
 * (app.render.ThemeBackgroundRenderer): the first commit holds neither their art nor their
 * drawing, and engine scenes are not rebuilt, so they draw nothing and the renderer's other
 * layers show.
 */

/** The renderer's noise layer, made for [context]; [kind] picks its variant. */
class NoiseLayer(val context: Context, val kind: Int)

/** The renderer's particle layer over the scene's bitmaps ([resources]). */
class ParticleLayer(val resources: ImageCache) {
    /** Draws the particles of the scene [element] onto [canvas]: none in this stand-in. */
    fun draw(canvas: Canvas, element: BackgroundElement) {
    }
}
