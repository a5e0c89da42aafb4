/*
 * Runs a parallax live wallpaper on an OpenGL ES 2 render thread, using a lazily built
 * ParallaxState as the renderer and as the holder of the sensor listener and frame schedule.
 * onCreate installs the renderer, queues a reset and launches a layout update. Visibility changes
 * stop or restart the sensor and a 16 ms frame task, and offset changes run one at a time through
 * OffsetsChangedTask. onDestroy cancels coroutines and tears that state down.
 */
package app.parallax

import android.app.WallpaperColors
import android.view.SurfaceHolder
import glconfig.EglConfigChooser
import glwallpaper.GlWallpaperEngine
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import layoutsync.LayoutUpdateTask
import renderer.ParallaxState
import app.dispatch.TaskDispatcher
import wallpapers.parallax.ParallaxWallpaperService

class ParallaxWallpaperEngine(val service: ParallaxWallpaperService) : GlWallpaperEngine(service) {

    /**
     * Filled in by ComputeColorsLambda from the decoded layout image; while it is null,
     * onComputeColors falls back to the base engine's result.
     */
    @JvmField var computedColors: WallpaperColors? = null

    /**
     * SupervisorJob stops one failed child from cancelling its siblings. Uncaught failures go to
     * ErrorHandler.
     */
    val engineContext: CoroutineContext =
        Dispatchers.Default + SupervisorJob() + ErrorHandler(CoroutineExceptionHandler.Key, 0)

    val scope: CoroutineScope = CoroutineScope(engineContext)

    private val offsetDispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * Built once, on first access, by TaskDispatcher(8, service, this). getParallaxState casts the
     * value, so it must be a ParallaxState or every call throws.
     */
    val parallaxStateLazy: Lazy<Any?> = lazy(TaskDispatcher(8, service, this))

    fun getParallaxState(): ParallaxState = parallaxStateLazy.value as ParallaxState

    /** The thread that renders this engine's surface, or null before the renderer is set. */
    val renderThread: gl.thread.GlRenderThread?
        get() = glThread

    override fun onComputeColors(): WallpaperColors? {
        val colors = computedColors
        return colors ?: super.onComputeColors()
    }

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)
        // A non-null glThread means a renderer is already installed. The client version and config
        // chooser are set while it is still null, before setRenderer creates it.
        if (glThread != null) {
            throw IllegalStateException("setRenderer has already been called for this instance.")
        }
        eglContextClientVersion = 2
        val configChooser = EglConfigChooser(8, 8, 8, 0, 2)
        if (glThread != null) {
            throw IllegalStateException("setRenderer has already been called for this instance.")
        }
        eglConfigChooser = configChooser
        setRenderer(getParallaxState())
        val state = getParallaxState()
        // With the depthLevel of 11 set below, this is (10 + 1) * 0.03 = 0.33.
        state.depthFactor = (10 + 1.0f) * 0.03f
        state.depthLevel = 11
        val pendingActions = state.pendingActions
        state.hasPendingActions = true
        pendingActions.offer(state.resetAction)
        val thread = glThread!!
        // Render mode 0 draws only when a frame is requested
        synchronized(thread.adapter) {
            thread.renderMode = 0
        }
        // Launched with NonCancellable, the layout update is not a child of the scope's job, so
        // the cancellation in onDestroy does not stop it.
        scope.launch(NonCancellable) {
            LayoutUpdateTask(service, this@ParallaxWallpaperEngine, 26).invoke()
        }
    }

    override fun onDestroy() {
        // The scope shares this context's SupervisorJob, so cancelling it already cancels the
        // scope and its coroutines, such as queued offset tasks.
        engineContext.cancel()
        runCatching {
            scope.cancel()
        }
        val state = getParallaxState()
        state.release()
        state.frameTask?.cancel(true)
        val tracker = state.sensorTracker
        // The isListening check makes sure the listener is unregistered only once, and lastValues
        // is cleared so readings from before the stop are dropped.
        if (tracker.isListening) {
            tracker.sensorManager.unregisterListener(tracker)
            tracker.isListening = false
            tracker.lastValues = null
        }
        state.executor.shutdown()
        super.onDestroy()
    }

    override fun onOffsetsChanged(
        xOffset: Float,
        yOffset: Float,
        xOffsetStep: Float,
        yOffsetStep: Float,
        xPixelOffset: Int,
        yPixelOffset: Int
    ) {
        // Each offset change gets its own coroutine on a single-lane dispatcher, so successive
        // changes run one at a time in arrival order.
        scope.launch(offsetDispatcher) {
            OffsetsChangedTask(this@ParallaxWallpaperEngine, xOffset, yOffset, xOffsetStep, yOffsetStep).invoke()
        }
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        service.stopSelf()
        super.onSurfaceDestroyed(holder)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        runCatching {
            // Becoming visible first cancels the old frame task and stops the listener, so only
            // one task and one registration remain and readings start fresh.
            if (visible) {
                val state = getParallaxState()
                state.frameTask?.cancel(true)
                val tracker = state.sensorTracker
                if (tracker.isListening) {
                    tracker.sensorManager.unregisterListener(tracker)
                    tracker.isListening = false
                    tracker.lastValues = null
                }
                val restartedTracker = state.sensorTracker
                if (!restartedTracker.isListening) {
                    // Sampling period in microseconds, about 60 Hz
                    restartedTracker.sensorManager.registerListener(restartedTracker, restartedTracker.sensor, 16666)
                    restartedTracker.isListening = true
                }
                // With a fixed delay, the next frame starts 16 ms after the previous one ends, so
                // a frame that takes 4 ms repeats every 20 ms.
                state.frameTask = state.executor
                    .scheduleWithFixedDelay(state.frameRunnable, 0L, 16L, TimeUnit.MILLISECONDS)
            } else {
                val state = getParallaxState()
                state.frameTask?.cancel(true)
                val tracker = state.sensorTracker
                if (tracker.isListening) {
                    tracker.sensorManager.unregisterListener(tracker)
                    tracker.isListening = false
                    tracker.lastValues = null
                }
            }
        }
    }
}
