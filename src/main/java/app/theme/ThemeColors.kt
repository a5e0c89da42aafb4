package app.theme

/** The app's palette of the current theme (see [app.theme4.AppColors]). */
typealias ThemeColors = app.theme4.AppColors

/** The composition locals the palette is provided through. */
object ThemeLocals {
    @JvmField
    val colors = app.theme4.ThemeDefaults.LocalColors

    @JvmField
    val appColors = app.theme4.ThemeDefaults.LocalAppColors
}
