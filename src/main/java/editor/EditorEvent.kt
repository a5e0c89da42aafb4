package editor

/** What the user does in the wallpaper editor's adjustments panel. */
sealed interface EditorEvent

/** Close without applying. */
data object EditorCloseClicked : EditorEvent

/** Apply the adjustments to the wallpaper. */
data object EditorApplyClicked : EditorEvent

data class BrightnessChanged(val value: Float) : EditorEvent

data class ContrastChanged(val value: Float) : EditorEvent

data class SaturationChanged(val value: Float) : EditorEvent

data class BlurChanged(val value: Float) : EditorEvent

data class DimChanged(val value: Float) : EditorEvent

/** The tint colour, as an ARGB int. */
data class ColorChanged(val color: Int) : EditorEvent

/** Effect of the editor: it closes. */
data object EditorCloseEffect

/** The editor was closed. */
data object EditorClosed

/** The filters panel's actions. */
sealed interface FiltersAction {
    /** The text drawer was closed. */
    data object TextDrawerClosed : FiltersAction
}
