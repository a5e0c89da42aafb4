package wallpapers.unity

import android.service.wallpaper.WallpaperService
import android.util.Log
import app.settings2.LayoutFileSource
import app.wallpaper3.WallpaperEngine
import app.wallpaper3.WallpaperPlayer
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.sync.Mutex
import org.koin.core.context.GlobalContext

/**
 * The 3D (Unity) live wallpaper. One player is shared by all engines of the service; the engines
 * count how many of them are visible and pause the player when none is.
 */
open class UnityWallpaperService : WallpaperService() {
    /** The shared player, or null when the engine can't start on this device. */
    var player: UnityPlayer? = null

    /** Guards the player and the visible-engine count. */
    val mutex = Mutex()

    /** How many engines currently show the player. */
    var visibleCount = 0

    val unityPlayer: UnityPlayer? get() = player
    val playerMutex: Mutex get() = mutex
    var activeEngines: Int
        get() = visibleCount
        set(value) {
            visibleCount = value
        }

    /** The installed wallpapers (home and preview) the engines observe to know which scene to show. */
    val wallpaperRepository: LayoutFileSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get<LayoutFileSource>()
    }

    override fun onCreate() {
        super.onCreate()
        player = try {
            WallpaperPlayer(this)
        } catch (e: Throwable) {
            Log.d("UnityWallpaperService", e.message.toString())
            null
        }
    }

    override fun onCreateEngine(): Engine = WallpaperEngine(this)

    override fun onDestroy() {
        player?.let {
            it.removeAllViews()
            it.pause()
        }
        player = null
        super.onDestroy()
    }
}
