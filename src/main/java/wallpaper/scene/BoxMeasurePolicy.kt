package wallpaper.scene

import app.weather.ThemeProgressible

/**
 * What a scene layer painter reads each frame: the sky state of [BackgroundElement], with the
 * part of the day ([themeValue]), the theme ([currentState]) and the tint of the objects
 * ([themeColor]).
 */
typealias BoxMeasurePolicy = BackgroundElement

val BackgroundElement.themeValue: ThemeProgressible get() = partOfDay

fun BackgroundElement.currentState(): WallpaperTheme = theme

fun BackgroundElement.themeColor(): Int = objectTint as Int

/** The screens the theme is drawn for (home, lock, both, or the moon-phase scene). */
val WallpaperTheme.type: ParcelableSlotD get() = sceneType
