package animation.curve

import android.os.Parcelable
import app.weather.SunriseSunsetTimes

/**
 * How the sun and moon travel across the dynamic wallpaper: where they are for a [progress] of
 * the day (0 midnight, 0.5 noon) on a wallpaper of the given width seen through a screen.
 */
sealed interface Curve : Parcelable {
    fun calcOffset(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float,
        exitNormalizedPosition: Float,
    ): Float

    fun calcOffsetForward(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float,
    ): Float

    fun calcProgressCurve(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float,
    ): Float

    fun calcExitOffset(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float,
        visibleWidth: Float,
        exitNormalizedPosition: Float,
    ): Float
}

/** The path of the sun and moon on the dynamic wallpaper. */
typealias CelestialCurve = Curve

/** The arc the sun draws across the sky: low over the horizon, or high like a tall arch. */
sealed interface SkyArc

/** The sun's path stays near the horizon. */
data object HorizonArc : SkyArc

/** The sun's path rises high across the sky. */
data object ApolloArc : SkyArc

/** Whether an option of a layer is on. */
sealed interface Toggle

/** The option is on. */
data object Enabled : Toggle

/** The option is off. */
data object Disabled : Toggle
