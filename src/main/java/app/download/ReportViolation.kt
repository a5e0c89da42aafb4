/*
 * A ScreenEvent that names its wallpaper only by a String id rather than a Wallpaper.
 */
package app.download

data class ReportViolation(val wallpaperId: String) : ScreenEvent()
