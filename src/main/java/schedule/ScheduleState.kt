package schedule

import wallpaper.WallpaperTarget

/**
 * The auto changer schedule screen's state: whether changing runs, every how many hours, the
 * wallpapers it may pick, the chosen ones and the screens they are set on.
 */
data class ScheduleState(
    val isActive: Boolean = false,
    val interval: Int = 0,
    val wallpapers: List<Any?> = emptyList(),
    val selection: List<String> = emptyList(),
    val target: WallpaperTarget = WallpaperTarget.HOME_SCREEN,
)
