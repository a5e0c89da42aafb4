/*
 * Runs the same fluid simulation as a live wallpaper engine, choosing Config.n for previews and
 * Config.m otherwise. onCreate builds a NativeInterface and attaches a FluidRenderer fed by a
 * lazily created SensorListener. It then launches restorePreset on the service. If the renderer
 * cannot be attached, an error message is drawn on the surface, and native setup and the preset
 * restore are skipped. Visibility changes refresh the user image, push the config, clear the
 * screen once when a reload flag is set, and start or stop native work and sensor listening.
 * openPreset lets callers run CoroutineRunner.initNative on an engine and reports any failure.
 */
package app.inputs

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import app.sensor.CoroutineRunner
import app.sensor.FluidRenderer
import app.sensor.SensorListener
import app.wallpaper.WallpaperEngine
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import wallpapers.fluid.Config
import wallpapers.fluid.FluidWallpaperService
import wallpapers.fluid.NativeInterface

class FluidWallpaperEngine(private val service: FluidWallpaperService) : GLWallpaperEngine(service) {
    /**
     * Assigned in onCreate before the renderer is attached, so it is non-null after onCreate even
     * when setRenderer fails; before that, each null-safe call skips it.
     */
    var nativeInterface: NativeInterface? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. The handler logs
     * their exceptions instead of crashing the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            Log.e("FluidsWallpaperService", "Coroutine failed", throwable)
        }
    )

    /**
     * Created on first use, which is the setRenderer call in onCreate; onDestroy and hiding
     * unregister it.
     */
    private val valueSensorListener: SensorListener by lazy { SensorListener(service) }

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)
        setTouchEventsEnabled(true)
        // onVisibilityChanged repeats this choice, so previews and the home-screen wallpaper read
        // different config objects.
        val config = if (isPreview) Config.n else Config.m

        run {
            val applicationContext = service.applicationContext
            val nativeInterface = NativeInterface(applicationContext, config)
            this.nativeInterface = nativeInterface
            setEGLContextClientVersion(2)
            try {
                setRenderer(FluidRenderer(nativeInterface, valueSensorListener))
            } catch (throwable: Throwable) {
                drawError(surfaceHolder)
                // Returning here leaves nativeInterface assigned but skips setAssetManager, native
                // onCreate and the restorePreset launch.
                return
            }
            nativeInterface.setAssetManager(service.assets)
            nativeInterface.onCreate(300, 200, true)
        }
        // Runs on the main dispatcher after native setup; a failure goes to the scope's logging
        // handler.
        scope.launch { service.restorePreset(this@FluidWallpaperEngine) }
    }

    private fun drawError(surfaceHolder: SurfaceHolder) {
        var canvas: Canvas? = null
        try {
            try {
                // lockCanvas can return null; canvas!! then throws inside the try and the message
                // is logged, while the finally block unlocks only a canvas that was actually
                // locked.
                canvas = surfaceHolder.lockCanvas()
                synchronized(surfaceHolder) {
                    val paint = Paint().apply {
                        isAntiAlias = true
                        color = Color.CYAN
                        style = Paint.Style.FILL
                        textSize = 40f
                        textAlign = Paint.Align.CENTER
                    }
                    // The two lines sit 40 pixels above and below the vertical center and are
                    // centered horizontally by Align.CENTER.
                    canvas!!.drawText("An error has occurred.", canvas.width.toFloat() / 2f, canvas.height.toFloat() / 2f - 40f, paint)
                    canvas.drawText("Try opening the wallpaper again", canvas.width.toFloat() / 2f, canvas.height.toFloat() / 2f + 40f, paint)
                }
            } catch (error: Exception) {
                Log.d("FluidsWallpaperService", error.message.toString())
            }
        } finally {
            if (canvas != null) surfaceHolder.unlockCanvasAndPost(canvas)
        }
    }

    override fun onDesiredSizeChanged(desiredWidth: Int, desiredHeight: Int) {
        // Forwarded before super, and skipped while nativeInterface is unset.
        nativeInterface?.windowChanged(desiredWidth, desiredHeight)
        super.onDesiredSizeChanged(desiredWidth, desiredHeight)
    }

    override fun onDestroy() {
        // Cancelling the whole scope, not just its children, stops a running image reload or
        // preset restore and leaves the scope unable to launch again.
        scope.cancel()
        nativeInterface?.onDestroy()
        valueSensorListener.unregister()
        super.onDestroy()
    }

    override fun onTouchEvent(motionEvent: MotionEvent) {
        DispatchInvoker.dispatchEvent(motionEvent)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            val config = if (isPreview) Config.n else Config.m
            config.getUserImage().fixOrientation(service.applicationContext)

            // A reload is also forced when user images are enabled but either the working or the
            // original bitmap is missing or recycled.
            var reloadUserImage = config.getUserImageReloadRequired()
            if (!reloadUserImage && config.getBool(AdState.USER_IMAGE_ENABLED)) {
                val userImage = config.getUserImage()
                val bitmap = userImage.bitmap
                when (bitmap == null || bitmap.isRecycled) {
                    true -> reloadUserImage = true
                    else -> {
                        val orig = userImage.originalBitmap
                        reloadUserImage = orig == null || orig.isRecycled
                    }
                }
            }

            // With a reload, the config is pushed only after the image loads; otherwise it is
            // pushed at once, so each branch calls updateConfig once.
            if (reloadUserImage) {
                scope.launch {
                    config.loadUserImage(service)
                    nativeInterface?.updateConfig(config)
                }
            } else {
                nativeInterface?.updateConfig(config)
            }
            // Previews check ReloadRequiredPreview and the wallpaper checks ReloadRequired, and
            // each flag is reset after one clearScreen, so the screen is cleared only once per set
            // flag.
            if (isPreview) {
                if (config.getReloadRequiredPreview()) {
                    nativeInterface?.clearScreen()
                    config.setReloadRequiredPreview(false)
                }
            } else {
                if (config.getReloadRequired()) {
                    nativeInterface?.clearScreen()
                    config.setReloadRequired(false)
                }
            }
            nativeInterface?.onResume()
            if (config.getBool(AdState.RANDOMIZE_ON_RESUME)) {
                nativeInterface?.randomizeConfig(config)
            }
            // The accelerometer is registered only above this gravity threshold, and the listening
            // flag stops a second registration on repeated visibility changes.
            if (config.getFloat(AdState.GRAVITY) > 0.0003f) {
                val sensorListener = valueSensorListener
                if (!sensorListener.listening) {
                    val sensorManager = sensorListener.sensorManager.value
                    sensorManager.registerListener(sensorListener, sensorListener.accelerometer.value, 3)
                    sensorListener.listening = true
                }
            }
        } else {
            nativeInterface?.onPause()
            valueSensorListener.unregister()
        }
        // super runs after the engine's own handling in both branches.
        super.onVisibilityChanged(visible)
    }

    companion object {
        suspend fun openPreset(engine: FluidWallpaperEngine, hintStep: HintStep): Unit {
            try {
                // If onCreate has not assigned nativeInterface, the !! throws into the same catch;
                // any failure is reported to AppMetrica and Crashlytics and is not rethrown.
                CoroutineRunner.initNative(engine.nativeInterface!!, hintStep)
            } catch (e: Throwable) {
                AppMetrica.reportError("FluidWallpaperService: ${e.message}", "Error open preset", e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
