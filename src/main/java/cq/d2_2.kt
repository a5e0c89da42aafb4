package cq

import app.wallpaper9.UnityLayout
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import wallpapers.unity.UnityWallpaperService

/**
 * Collectors of app/tasks/WallpaperSuspendLambda. Kind 3: each installed wallpaper of a Unity
 * service ([target]) that is a Unity layout is handed to the player's wallpaper manager to load.
 * Kind 2: each value animates [target] (an Animatable, z.c_2) to it, in [scope].
 */
class d2_2(private val kind: Int, private val target: Any?, private val scope: CoroutineScope) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val layout = value as? UnityLayout ?: return
                val service = target as UnityWallpaperService
                service.mutex.withLock {
                    UnityPlayer.UnitySendMessage("AndroidWallpaperManager", "LoadWallpaper", layout.wallpaperPath)
                }
            }
            else -> {
                val animatable = target as z.c_2
                scope.launch { animatable.animateTo(value) }
            }
        }
    }
}
