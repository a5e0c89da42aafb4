package wallpapers.fluid

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.opengl.GLES20

/**
 * STAND-IN for the fluid simulation's native library (a JNI renderer that is not part of this
 * code base). It keeps the calls the app makes and draws a plain frame instead of the
 * simulation: the surface is cleared each frame in a colour that follows the last touch (hue by
 * x, brightness by y) and drifts with the device tilt, so the wallpaper visibly reacts.
 */
class NativeInterface(val context: Context, var config: Config) {
    private var assets: AssetManager? = null
    private var width = 1
    private var height = 1
    private var paused = true
    private var touchX = 0.5f
    private var touchY = 0.5f
    private var hasLinearFiltering = false
    private var hasHalfFloatRender = false

    fun setAssetManager(assetManager: AssetManager) {
        assets = assetManager
    }

    fun onCreate(width: Int, height: Int, paused: Boolean) {
        windowChanged(width, height)
        this.paused = paused
    }

    fun onDestroy() {
        assets = null
        paused = true
    }

    fun onPause() {
        paused = true
    }

    fun onResume() {
        paused = false
    }

    fun windowChanged(width: Int, height: Int) {
        this.width = width.coerceAtLeast(1)
        this.height = height.coerceAtLeast(1)
    }

    fun setAvailableGPUExtensions(linearFiltering: Boolean, halfFloatRender: Boolean) {
        hasLinearFiltering = linearFiltering
        hasHalfFloatRender = halfFloatRender
    }

    /** Takes [config]; [isDefault] tells that it holds the defaults only. */
    @JvmOverloads
    fun updateConfig(config: Config, isDefault: Boolean = false) {
        this.config = config
        if (config.takeJustChangedUserImage() || isDefault) clearScreen()
    }

    fun clearScreen() {
        touchX = 0.5f
        touchY = 0.5f
    }

    /** Picks a random colour start, as the simulation randomizes its look on resume. */
    fun randomizeConfig(config: Config) {
        this.config = config
        touchX = Math.random().toFloat()
        touchY = Math.random().toFloat()
    }

    fun onMotionEvent(event: MotionEventWrapper) {
        touchX = (event.posX / width).coerceIn(0f, 1f)
        touchY = (event.posY / height).coerceIn(0f, 1f)
    }

    /** Draws one frame; called on the GL thread. */
    fun updateApp(forceRedraw: Boolean, screenshot: Boolean, tiltX: Float, tiltY: Float, orientation: Int) {
        if (paused && !forceRedraw) return
        val hue = ((touchX + tiltX * 0.05f) * 360f).mod(360f)
        val value = (0.35f + 0.5f * (1f - touchY) + tiltY * 0.02f).coerceIn(0.2f, 1f)
        val color = Color.HSVToColor(floatArrayOf(hue, 0.8f, value))
        GLES20.glViewport(0, 0, width, height)
        GLES20.glClearColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
    }
}
