/*
 * A Parcelable Curve that either centres the wallpaper or follows a V-shaped path across the
 * current day or night window. calcOffset sends daytime and outside-twilight progress to
 * calcOffsetForward and returns -wallpaperWidth otherwise. calcExitOffset subtracts
 * calcProgressCurve from the screen width and returns 1.5 screen widths in the remaining case.
 * Each call reads the day and night classification from SunriseSunsetTimes, and no state is kept
 * between calls.
 */
package animation.curve

import android.os.Parcel
import app.weather.SunriseSunsetTimes
import wallpaper.scene.ParcelSwitchCreator

object LinearCurve : Curve {
    @JvmField
    val CREATOR = ParcelSwitchCreator<Any?>(24)
    override fun calcOffset(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float,
        exitNormalizedPosition: Float
    ): Float {
        return when {
            sunriseSunsetTimes.isDaytime(progress) -> calcOffsetForward(
                progress,
                sunriseSunsetTimes,
                wallpaperWidth,
                exitNormalizedPosition
            )

            sunriseSunsetTimes.isOutsideTwilight(progress) -> calcOffsetForward(
                progress,
                sunriseSunsetTimes,
                wallpaperWidth,
                exitNormalizedPosition
            )

            else -> -wallpaperWidth
        }
    }

    override fun calcOffsetForward(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float
    ): Float {
        // Ignores progress and centres the wallpaper on the screen: a 2000 wallpaper on a 1000
        // screen gives 500.
        return (wallpaperWidth - screenWidth) / 2
    }

    override fun calcProgressCurve(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float,
        ): Float {
        val isNight = sunriseSunsetTimes.isNight(progress)

        val (startSunrise, endSunrise) = if (!isNight) {
            sunriseSunsetTimes.sunriseFadeEnd to sunriseSunsetTimes.sunsetFadeStart
        } else {
            sunriseSunsetTimes.sunsetFadeEnd to sunriseSunsetTimes.sunriseFadeStart
        }

        // Night runs from the sunset fade end past 1.0 to the next sunrise fade start, so the
        // wrapped part is added: start 0.8 and end 0.2 give a range of 0.4.
        val range = if (!isNight) endSunrise - startSunrise else endSunrise + (1.0f - startSunrise)
        val progressRelative =
            if (progress >= startSunrise) (progress - startSunrise) / range else (1.0f - startSunrise + progress) / range
        // V shape: 0.5 at t = 0, down to 0.05 at t = 0.5, back up to 0.5 at t = 1. For example, t
        // = 0.25 gives 0.275, which is 275 on a 1000 screen.
        val progressSky = (progressRelative).let { t ->
            if (t <= 0.5f) {
                0.5f - t * 0.9f
            } else {
                (t - 0.5f) * 0.9f + 0.05f
            }
        }

        return progressSky * screenWidth
    }

    override fun calcExitOffset(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float,
        visibleWidth: Float,
        exitNormalizedPosition: Float
    ): Float {
        return when {
            // Screen 1000, curve 275 and exitNormalizedPosition 100 give 1000 - 275 - 50 = 675.
            sunriseSunsetTimes.isDaytime(progress) -> screenWidth - calcProgressCurve(
                progress,
                sunriseSunsetTimes,
                wallpaperWidth,
                screenWidth
            ) - (exitNormalizedPosition / 2f)

            sunriseSunsetTimes.isOutsideTwilight(progress) -> screenWidth - calcProgressCurve(
                progress,
                sunriseSunsetTimes,
                wallpaperWidth,
                screenWidth
            ) - (exitNormalizedPosition / 2f)
            else -> screenWidth * 1.5f
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
