/*
 * Attaches or detaches the Unity player as an engine becomes visible or hidden, holding the
 * service mutex. A counter on the service tracks how many engines are visible, so the player is
 * detached and paused only when the last one hides.
 */
package app.wallpaper3

import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.sync.withLock
import wallpapers.unity.UnityWallpaperService

suspend fun visibilityCoroutine(caller: UnityWallpaperService, visible: Boolean, mSelf: WallpaperEngine) {
  caller.mutex.withLock {
    if (visible) {
      val holder = mSelf.surfaceHolder ?: return@withLock
      val surface = holder.surface ?: return@withLock
      // The count rises only once both the holder and its surface are non-null, because either
      // early return skips the increment.
      caller.visibleCount += 1
      caller.player?.removeAllViews()
      caller.player?.displayChanged(0, surface)
      caller.player?.windowFocusChanged(true)
      UnityPlayer.UnitySendMessage(
        "AndroidWallpaperManager",
        "SetPreviewMode",
        "${mSelf.isPreview}"
      )
      caller.player?.resume()
    } else {
      caller.visibleCount -= 1
      // An extra hide resets the count to 0 and still pauses: for example, a count of 0 drops to
      // -1 and is clamped back to 0.
      if (caller.visibleCount < 0) caller.visibleCount = 0
      if (caller.visibleCount == 0) {
        caller.player?.removeAllViews()
        caller.player?.displayChanged(0, null)
        caller.player?.windowFocusChanged(false)
        caller.player?.pause()
      }
    }
  }
}
