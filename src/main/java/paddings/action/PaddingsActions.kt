package paddings.action

import app.wallpaper9.VisibilityState
import app.wallpaper9.WallpaperPaddingsPrefs

/** The wallpaper paddings screen's state: the saved paddings settings. */
data class WallpaperPaddingsState(val paddings: WallpaperPaddingsPrefs) {
    /** Whether paddings are added around installed wallpapers. */
    val isEnabled: Boolean get() = paddings.enabled == VisibilityState.ENABLED

    /** The size of the paddings, in percent of the screen. */
    val percent: Int get() = paddings.paddingsPercent
}

/**
 * What the user does on the wallpaper paddings screen. An abstract class, not a sealed type: the
 * screen's Java actions ([SetPaddingsEnabledState], [SetPaddingsPercent]) extend it.
 */
abstract class PaddingsAction

/** The actions of the wallpaper paddings screen, as the view model's handler names them. */
typealias SettingsAction = PaddingsAction

/** Close the screen. */
data object CloseClick : PaddingsAction()

/** The paddings switch was turned: the screen sends it as [SetPaddingsEnabledState]. */
typealias ToggleClick = SetPaddingsEnabledState

/** The paddings size was chosen: the screen sends it as [SetPaddingsPercent]. */
typealias OptionSelected = SetPaddingsPercent

/** The effect that closes the screen. */
data object CloseScreen
