package f10

import androidx.compose.runtime.CompositionLocal

/** The app's colour palette (app.theme4.AppColors). */
typealias c_2 = app.theme4.AppColors

/** The app theme's composition locals: [a] the colour palette that AppTheme provides. */
object a_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: CompositionLocal<Any?> = app.theme4.ThemeDefaults.defaultShapes as CompositionLocal<Any?>
}
