/*
 * Hosts the fluid simulation in an ordinary view: a GLSurfaceView whose renderer draws through a
 * NativeInterface built on Config.l and reads tilt from a SensorListener. Lifecycle callbacks are
 * relayed to the native side: size changes go to windowChanged, pause and resume are mirrored, and
 * detaching cancels pending coroutines before onDestroy. Becoming visible refreshes the user image
 * when needed, pushes the config and registers the accelerometer when gravity is on. Becoming
 * hidden pauses native work and unregisters the sensor listener. Touches run an optional callback
 * and are then passed to DispatchInvoker.
 */
package app.inputs

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.View
import app.sensor.CoroutineRunner
import app.sensor.FluidRenderer
import app.sensor.SensorListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import wallpapers.fluid.Config
import wallpapers.fluid.NativeInterface

class FluidGLView(context: Context) : GLSurfaceView(context) {
    private var onTouchEventCallback: (() -> Unit)? = null

    /**
     * Created on first read; the init block reads it during construction, so every later access
     * uses that one instance.
     */
    private val nativeInterfaceLazy = lazy { NativeInterface(context, Config.l) }
    private val nativeInterface by nativeInterfaceLazy

    private val sensorListenerLazy = lazy {
        val sensorListener = SensorListener(context)
        sensorListener
    }
    private val sensorListener by sensorListenerLazy

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    init {
        run {
            // The GL version is set before setRenderer, and the asset manager is handed over
            // before native onCreate runs.
            this.setEGLContextClientVersion(2)
            this.setRenderer(FluidRenderer(nativeInterface, sensorListener))
            nativeInterface.setAssetManager(context.assets)
            nativeInterface.onCreate(300, 200, true)
        }
    }

    /**
     * Suspends while CoroutineRunner.initNative works on this view's native interface with the
     * given step.
     */
    suspend fun runLoop(step: HintStep) {
        CoroutineRunner.initNative(nativeInterface, step)
    }

    override fun onDetachedFromWindow() {
        // Image reloads launched from onVisibilityChanged are cancelled before the native side is
        // destroyed, while the scope itself stays able to launch again.
        scope.coroutineContext.cancelChildren()
        nativeInterface.onDestroy()
        sensorListener.unregister()
        super.onDetachedFromWindow()
    }

    override fun onPause() {
        super.onPause()
        nativeInterface.onPause()
    }

    override fun onResume() {
        super.onResume()
        nativeInterface.onResume()
    }

    override fun onSizeChanged(w: Int, h: Int, oldwidth: Int, oldheight: Int) {
        // The native side gets the new size before super runs.
        nativeInterface.windowChanged(w, h)
        super.onSizeChanged(w, h, oldwidth, oldheight)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        onTouchEventCallback?.invoke()
        DispatchInvoker.dispatchEvent(motionEvent)
        // Returning true consumes every event, so the view keeps receiving the rest of each
        // gesture.
        return true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            val config = Config.l
            config.getUserImage().fixOrientation(context)
            // A reload is also forced when user images are enabled but either the working or the
            // original bitmap is missing or recycled.
            var shouldReload = config.getUserImageReloadRequired()
            if (!shouldReload && config.getBool(AdState.USER_IMAGE_ENABLED)) {
                val userImage = config.getUserImage()
                val bitmap = userImage.bitmap
                if (bitmap == null || bitmap.isRecycled) {
                    shouldReload = true
                } else {
                    val original = userImage.originalBitmap
                    shouldReload = original == null || original.isRecycled
                }
            }
            if (shouldReload) {
                // The reload runs on the main dispatcher and pushes the config again once the
                // image is loaded; the push below runs at once with the current image.
                scope.launch {
                    Config.l.loadUserImage(context)
                    nativeInterface.updateConfig(Config.l)
                }
            }
            nativeInterface.updateConfig(Config.l)
            if (Config.l.getReloadRequiredPreview()) {
                nativeInterface.clearScreen()
                Config.l.setReloadRequiredPreview(false)
            }
            nativeInterface.onResume()
            if (Config.l.getBool(AdState.RANDOMIZE_ON_RESUME)) {
                nativeInterface.randomizeConfig(Config.l)
            }
            // The accelerometer is registered only above this gravity threshold, and the listening
            // flag stops a second registration on repeated visibility changes.
            if (Config.l.getFloat(AdState.GRAVITY) > 0.0003f) {
                val sensorListener = this.sensorListener
                if (!sensorListener.listening) {
                    val sensorManager = sensorListener.sensorManager.value
                    sensorManager.registerListener(
                        sensorListener,
                        sensorListener.accelerometer.value,
                        3
                    )
                    sensorListener.listening = true
                }
            }
        } else {
            // Hiding pauses native work and unregisters the sensor.
            nativeInterface.onPause()
            sensorListener.unregister()
        }
    }

    fun setOnTouchEvent(event: () -> Unit) {
        onTouchEventCallback = event
    }
}
