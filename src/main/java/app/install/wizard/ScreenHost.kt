/*
 * Plain holder: a fixed context and ParallaxLayout, an optional ColorUtils presenter and callback,
 * plus a mutable FrameLayout container, GLSurfaceView, Renderer and attached flag that start as
 * null or false.
 */
package app.install.wizard

import android.content.Context
import android.opengl.GLSurfaceView
import android.widget.FrameLayout
import ey.Renderer
import hp.Callback
import app.wallpaper9.ParallaxLayout

class ScreenHost(
    @JvmField val context: Context,
    @JvmField val layout: ParallaxLayout,
    @JvmField val presenter: ColorUtils?,
    @JvmField val eventHandler: Callback?
) {
    @JvmField var container: FrameLayout? = null
    @JvmField var surfaceView: GLSurfaceView? = null
    @JvmField var renderer: Renderer? = null

    @JvmField var attached: Boolean = false
}
