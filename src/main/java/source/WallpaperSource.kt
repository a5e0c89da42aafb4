package source

import android.content.Context
import app.parallax.state.ParallaxState
import glwallpaper.GlWallpaperEngine

/** The parallax wallpaper's renderer state for one engine, made with the application context. */
class WallpaperSource(context: Context, engine: GlWallpaperEngine) : ParallaxState(context, engine)
