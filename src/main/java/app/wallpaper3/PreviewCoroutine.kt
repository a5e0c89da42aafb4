/*
 * Prepares the Unity player for a newly created surface while holding the service mutex, so these
 * steps cannot interleave with visibility changes that take the same lock.
 */
package app.wallpaper3

import android.view.SurfaceHolder
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.sync.withLock
import wallpapers.unity.UnityWallpaperService

suspend fun previewCoroutine(caller: UnityWallpaperService, mSelf: WallpaperEngine, holder: SurfaceHolder) {
  caller.mutex.withLock {
    // The flag is sent as its string form, "true" or "false".
    UnityPlayer.UnitySendMessage("AndroidWallpaperManager", "SetPreviewMode", "${mSelf.isPreview}")
    caller.player?.displayChanged(0, holder.surface)
    UnityPlayer.UnitySendMessage("AndroidWallpaperManager", "UnloadAssetBundlesBeforeNextWallpaper", "")
  }
}
