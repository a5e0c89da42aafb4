package app.theme4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/** Reads the AppColors that AppTheme provides through ThemeDefaults.defaultShapes. */
object LocalAppColors {
    val current: AppPalette
        @Composable @ReadOnlyComposable get() {
            @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
            val local = ThemeDefaults.defaultShapes as CompositionLocal<Any?>
            return AppPalette(local.current as AppColors)
        }
}
