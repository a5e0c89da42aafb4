package render

import android.content.Context
import android.opengl.GLSurfaceView
import source.WallpaperSource

/** Draws the wallpaper of [source] on a GL surface; [context] is the application's. */
class WallpaperRenderer(
    @JvmField val context: Context,
    @JvmField val source: WallpaperSource,
) : GLSurfaceView.Renderer by source
