/*
 * Drives one wallpaper engine and forwards its surface, touch and visibility callbacks to the
 * Unity player held by the service. Work runs in a per-engine coroutine scope on the default
 * dispatcher with a supervisor job, so one failing child does not cancel the others. The scope is
 * cancelled in onDestroy. When the service has no player, onCreate skips its setup and
 * onSurfaceCreated draws a text notice instead.
 */
package app.wallpaper3

import android.app.WallpaperColors
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import app.parallax.ErrorHandler
import app.tasks.SuspendTask
import app.tasks.WallpaperSuspendLambda
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import wallpapers.unity.UnityWallpaperService

class WallpaperEngine(private val service: UnityWallpaperService) : app.wallpaper.WallpaperEngine(service) {
  private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob() + ErrorHandler(CoroutineExceptionHandler, 0))

  override fun onComputeColors(): WallpaperColors {
    // Primary, secondary and tertiary colours are always black, whatever the scene shows.
    val color = Color.valueOf(Color.BLACK)
    return WallpaperColors(color, color, color)
  }

  override fun onCreate(holder: SurfaceHolder) {
    super.onCreate(holder)
    // Without a player, the touch and offset settings are left unchanged and no startup task is
    // launched.
    service.player ?: return
    setTouchEventsEnabled(true)
    setOffsetNotificationsEnabled(false)
    scope.launch(block = WallpaperSuspendLambda(service, this))
  }

  override fun onDestroy() {
    scope.coroutineContext.cancel()
    scope.cancel(null)
    super.onDestroy()
  }

  override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    super.onSurfaceChanged(holder, format, width, height)
    // Passes the surface to the player again after every change in format or size.
    service.player?.displayChanged(0, holder.surface)
  }

  override fun onSurfaceCreated(holder: SurfaceHolder) {
    super.onSurfaceCreated(holder)
    val p = service.player
    if (p == null) {
      // No player available: draw a fallback message onto the surface instead
      var canvas: Canvas? = null
      try {
        // Any exception while drawing is logged, and the finally block posts the canvas only if
        // one was locked.
        canvas = holder.lockCanvas()
        synchronized(holder) {
          val paint = Paint()
          paint.isAntiAlias = true
          paint.color = Color.CYAN
          paint.style = Paint.Style.FILL
          paint.textSize = 40f
          paint.textAlign = Paint.Align.CENTER
          // The text is centred horizontally and drawn 40 px above the vertical midpoint, for
          // example at y = 500 on a canvas 1080 px tall.
          canvas.drawText("Your device is not supported.", canvas.width / 2f, (canvas.height / 2f) - 40, paint)
        }
      } catch (e: Exception) {
        Log.d("UnityWallpaperService", e.message.toString())
      } finally {
        canvas?.let { holder.unlockCanvasAndPost(it) }
      }
      return
    }
    // This runs asynchronously and waits on the service mutex if visibility work currently holds
    // it.
    scope.launch { previewCoroutine(service, this@WallpaperEngine, holder) }
  }

  override fun onSurfaceDestroyed(holder: SurfaceHolder) {
    // This blocks until teardown finishes, so it completes before super tears down the surface.
    runBlocking(block = WallpaperSuspendLambda(service))
    super.onSurfaceDestroyed(holder)
  }

  override fun onTouchEvent(event: MotionEvent) {
    super.onTouchEvent(event)
    // Each touch gets its own dispatched coroutine, and nothing here keeps those coroutines in
    // arrival order.
    scope.launch(block = SuspendTask(service, event))
  }

  override fun onVisibilityChanged(visible: Boolean) {
    super.onVisibilityChanged(visible)
    // Each change gets its own coroutine. The mutex serialises them, and starting undispatched keeps
    // them in call order.
    scope.launch(start = CoroutineStart.UNDISPATCHED) { visibilityCoroutine(service, visible, this@WallpaperEngine) }
  }
}
