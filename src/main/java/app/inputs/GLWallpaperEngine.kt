package app.inputs

import android.content.Context
import android.opengl.GLSurfaceView
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.wallpaper.WallpaperEngine

/**
 * A wallpaper engine that renders with OpenGL ES: a GLSurfaceView drives its GL thread on the
 * engine's own surface, and pauses while the wallpaper is hidden.
 */
abstract class GLWallpaperEngine(private val wallpaperService: WallpaperService) : WallpaperEngine(wallpaperService) {
    private var glView: EngineSurfaceView? = null

    /** A GLSurfaceView that draws on the engine's surface instead of a window's. */
    private inner class EngineSurfaceView(context: Context) : GLSurfaceView(context) {
        override fun getHolder(): SurfaceHolder = this@GLWallpaperEngine.surfaceHolder

        fun release() {
            super.onDetachedFromWindow()
        }
    }

    private fun view(): EngineSurfaceView = glView ?: EngineSurfaceView(wallpaperService).also { glView = it }

    fun setEGLContextClientVersion(version: Int) {
        view().setEGLContextClientVersion(version)
    }

    fun setRenderer(renderer: GLSurfaceView.Renderer) {
        view().setRenderer(renderer)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        val view = glView ?: return
        if (visible) view.onResume() else view.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        glView?.release()
        glView = null
    }
}
