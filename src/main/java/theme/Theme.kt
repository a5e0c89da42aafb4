package theme

import androidx.compose.runtime.CompositionLocal
import app.theme2.ThemeMode
import app.theme4.ThemeDefaults

/** The app's colours of the current theme. */
typealias LocalAppColors = app.theme4.LocalAppColors

/** The colours of the app's theme. */
typealias Palette = app.theme4.AppColors

/** The colours of the app's theme. */
typealias ThemeColors = app.theme4.AppColors

/** The theme screen's state: the mode chosen. */
data class ThemeUiState(val mode: ThemeMode)

/** How the system shows the app: following the system, dark or light. */
enum class UiModeState { SYSTEM, DARK, LIGHT }

/** The composition locals of the app's theme. */
object ThemeLocals {
    /** The colours of the current theme ([app.theme4.AppColors]). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val colors: CompositionLocal<app.theme4.AppColors> =
        ThemeDefaults.defaultShapes as CompositionLocal<app.theme4.AppColors>

    @JvmField
    val LocalColors: CompositionLocal<app.theme4.AppColors> = colors

    @JvmField
    val localColors: CompositionLocal<app.theme4.AppColors> = colors
}

/** The app's theme; see [ThemeLocals]. */
object Theme {
    @JvmField
    val localPalette: CompositionLocal<app.theme4.AppColors> = ThemeLocals.colors
}
