package wallpapers.video

import android.service.wallpaper.WallpaperService
import app.settings2.LayoutFileSource
import org.koin.core.context.GlobalContext
import wallpaper.VideoWallpaperEngine

/** The video live wallpaper: each engine plays the chosen video on its surface. */
open class VideoWallpaperService : WallpaperService() {
    /** The installed wallpapers (home and preview) the engines observe to know which video to play. */
    val settingsRepository: LayoutFileSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get<LayoutFileSource>()
    }

    override fun onCreateEngine(): Engine = VideoWallpaperEngine(this)
}
