package wallpapers.video

import android.service.wallpaper.WallpaperService
import app.settings2.PreferencesRepository
import org.koin.core.context.GlobalContext
import wallpaper.VideoWallpaperEngine

/** The video live wallpaper: each engine plays the chosen video on its surface. */
open class VideoWallpaperService : WallpaperService() {
    /** The settings the engines observe to know which video to play. */
    val settingsRepository: PreferencesRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get<PreferencesRepository>()
    }

    override fun onCreateEngine(): Engine = VideoWallpaperEngine(this)
}
