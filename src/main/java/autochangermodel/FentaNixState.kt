package autochangermodel

import app.wallpaper8.ScreenTarget
import app.wallpaper9.WallpaperGroup

/**
 * State of the auto changer screen: whether changing runs, every how many hours, the categories it
 * may pick from and the chosen ones' ids, the screens the wallpapers are set on, and which of its two
 * dialogs shows.
 */
data class FentaNixState(
    val isActive: Boolean = false,
    val interval: Int = 0,
    val wallpapers: List<WallpaperGroup> = emptyList(),
    val selection: List<String> = emptyList(),
    val target: ScreenTarget = ScreenTarget.HOME_SCREEN,
    val showSelectionWarning: Boolean = false,
    val showPermissionDialog: Boolean = false,
)
