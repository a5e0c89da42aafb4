/*
 * Drives a WallpaperPlayer from the engine's lifecycle. Surface callbacks keep vm.surfaceHolder
 * and the player's video surface in step, visibility changes pause or resume playback, and
 * onDestroy dismantles the player before the engine's own coroutine scope. Every player call is
 * guarded against a null player.
 */
package wallpaper

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.invoke.ActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import player.WallpaperPlayer
import wallpapers.video.VideoWallpaperService

class VideoWallpaperEngine(
  private val service: VideoWallpaperService,
) : app.wallpaper.WallpaperEngine(service) {

  /**
   * NONE skips locking, so the player is built only once as long as vm is never first read from
   * two threads at the same time.
   */
  private val viewModel: WallpaperPlayer by lazy(LazyThreadSafetyMode.NONE) { WallpaperPlayer(service) }

  val vm: WallpaperPlayer
    get() = viewModel

  private var visible = true

  /**
   * SupervisorJob keeps a failed child, such as the work launched in onCreate, from cancelling the
   * scope's other children.
   */
  private val scope =
    CoroutineScope(Dispatchers.Default + SupervisorJob() + StartTask(this@VideoWallpaperEngine))

  override fun onCreate(surfaceHolder: SurfaceHolder) {
    super.onCreate(surfaceHolder)
    scope.launch { ActionCoroutine(service, this@VideoWallpaperEngine, 28).invoke(this) }
  }

  override fun onVisibilityChanged(visible: Boolean) {
    super.onVisibilityChanged(visible)
    this.visible = visible
    // A null videoPath returns from onVisibilityChanged without resuming playback.
    if (visible) with(vm) {
      with(player) {
        // Playback state 1 is idle: the video has to be loaded again.
        if (this != null && playbackState == 1) playVideo(videoPath ?: return)
        else this?.playWhenReady = true
      }
    } else with(vm) {
      player?.playWhenReady = false
    }
  }

  override fun onSurfaceCreated(holder: SurfaceHolder) {
    super.onSurfaceCreated(holder)
    with(vm) {
      surfaceHolder = holder
      with(player) {
        if (this != null) setVideoSurfaceHolder(holder)
      }
    }
  }

  /**
   * The holder is detached only when it is the one vm still holds, so a newer holder set by
   * onSurfaceCreated or onSurfaceChanged is kept. super runs after the detach.
   */
  override fun onSurfaceDestroyed(holder: SurfaceHolder) {
    vm.player?.playWhenReady = false

    with(vm) {
      if (surfaceHolder == holder) {
        with(player) {
          if (this != null) {
            clearVideoSurfaceHolder(holder)
          }
        }
        surfaceHolder = null
      }
    }
    super.onSurfaceDestroyed(holder)
  }

  override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    super.onSurfaceChanged(holder, format, width, height)
    if (width > 0 && height > 0) with(vm) {
      surfaceHolder = holder
      with(player) {
        if (this != null) setVideoSurfaceHolder(holder)
      }
    }
  }

  /**
   * The listener is removed before release, and player is set to null so that the guarded calls in
   * this class skip it afterwards.
   */
  override fun onDestroy() {
    with(vm) {
      playerScope.coroutineContext.cancelChildren()
      playerScope.cancel()
      with(player) {
        if (this != null) removeListener(playerListener)
        this?.release()
      }
      player = null
    }
    scope.coroutineContext.cancelChildren()
    scope.cancel()
    super.onDestroy()
  }
}
