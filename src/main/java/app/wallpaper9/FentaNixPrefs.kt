/*
 * Groups a target, a period in hours, category ids and an optional setup time.
 */
package app.wallpaper9

data class FentaNixPrefs(
    val selectedPlace: WallpaperTarget,
    val fentaNixPeriodHours: Int,
    val fentaNixCategoriesIds: List<*>,
    val fentaNixSetupTime: rp.e_2?,
)
