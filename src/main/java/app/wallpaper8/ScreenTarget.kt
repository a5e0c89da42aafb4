package app.wallpaper8

import android.app.WallpaperManager
import com.hd.live.wallpaper.hd.parallax.R

/** Where a wallpaper is installed: the home screen, the lock screen, or both. */
enum class ScreenTarget(val flags: Int, val iconRes: Int, val labelRes: Int) {
    HOME_SCREEN(WallpaperManager.FLAG_SYSTEM, R.drawable.ic_place_home, R.string.place_home_screen),
    LOCK_SCREEN(WallpaperManager.FLAG_LOCK, R.drawable.ic_place_lock, R.string.place_lock_screen),
    ALL(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK, R.drawable.ic_place_both, R.string.place_both_screens),
}
