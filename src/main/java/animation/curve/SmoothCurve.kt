/*
 * A Parcelable Curve that pans the wallpaper linearly across the current day or night window and
 * moves the progress position along a parabola. calcOffset sends daytime and outside-twilight
 * progress to calcOffsetForward and returns -wallpaperWidth otherwise. calcOffsetForward and
 * calcProgressCurve each recompute the same window and relative progress from SunriseSunsetTimes,
 * so a change to the window logic must be made in both. calcExitOffset subtracts the curve from
 * the screen width, taking a smaller share of exitNormalizedPosition in daytime.
 */
package animation.curve

import android.os.Parcel
import app.weather.SunriseSunsetTimes
import wallpaper.scene.ParcelSwitchCreator

object SmoothCurve : Curve {
    @JvmField
    val CREATOR = ParcelSwitchCreator<Any?>(23)
    override fun calcOffset(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float,
        exitNormalizedPosition: Float
    ): Float {
        return if (sunriseSunsetTimes.isDaytime(progress)) {
            calcOffsetForward(
                progress,
                sunriseSunsetTimes,
                wallpaperWidth,
                exitNormalizedPosition
            )
        } else if (sunriseSunsetTimes.isOutsideTwilight(progress)) {
            calcOffsetForward(
                progress,
                sunriseSunsetTimes,
                wallpaperWidth,
                exitNormalizedPosition
            )
        } else {
            -wallpaperWidth
        }
    }

    override fun calcOffsetForward(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float
    ): Float {
        val isNight = sunriseSunsetTimes.isNight(progress)

        val startSunrise =
            if (!isNight) sunriseSunsetTimes.sunriseFadeEnd else sunriseSunsetTimes.sunsetFadeEnd
        val endSunrise =
            if (!isNight) sunriseSunsetTimes.sunsetFadeStart else sunriseSunsetTimes.sunriseFadeStart

        // Night wraps past 1.0: a sunset fade end of 0.8 and a sunrise fade start of 0.2 give a
        // range of 0.4, and progress 0.1 maps to (1 - 0.8 + 0.1) / 0.4 = 0.75.
        val range = if (!isNight) {
            endSunrise - startSunrise
        } else {
            (endSunrise + (1.0f - startSunrise))
        }

        var progressRelative =
            if (progress >= startSunrise) {
                (progress - startSunrise) / range
            } else {
                (1.0f - startSunrise + progress) / range
            }

        val curvedProgress = progressRelative

        // Maps relative progress to 5% to 95% of the wallpaper width, then shifts by half the
        // screen. With a 2000 wallpaper and a 1000 screen, t = 0.5 gives 1000 - 500 = 500 and t =
        // 0 gives -400.
        return (curvedProgress * 0.9f + 0.05f) * wallpaperWidth - (screenWidth / 2f)
    }

    override fun calcProgressCurve(
        progress: Float,
        sunriseSunsetTimes: SunriseSunsetTimes,
        wallpaperWidth: Float,
        screenWidth: Float
    ): Float {
        val isNight = sunriseSunsetTimes.isNight(progress)

        val startSunrise =
            if (!isNight) sunriseSunsetTimes.sunriseFadeEnd else sunriseSunsetTimes.sunsetFadeEnd
        val endSunrise =
            if (!isNight) sunriseSunsetTimes.sunsetFadeStart else sunriseSunsetTimes.sunriseFadeStart

        val range = if (!isNight) {
            endSunrise - startSunrise
        } else {
            (endSunrise + (1.0f - startSunrise))
        }

        var progressRelative =
            if (progress >= startSunrise) {
                (progress - startSunrise) / range
            } else {
                (1.0f - startSunrise + progress) / range
            }

        // Применяем квадратичный сглаживающий переход (0 -> 1 плавно)
        val easedProgress = -4 * (progressRelative - 0.5f) * (progressRelative - 0.5f) + 1.0f

        // colorSet is the value reached at mid-window. With screen 1000 and wallpaper 800 it is
        // 500 - (400 - 8) = 108; when the screen is not wider, it is 1% of the screen width, such
        // as 10.
        val colorSet = if (screenWidth > wallpaperWidth) {
            (screenWidth / 2 - (wallpaperWidth / 2f - wallpaperWidth * 0.010f))
        } else {
            screenWidth * 0.010f
        }

        // The window ends (eased 0) give half the screen width and mid-window gives colorSet. With
        // screen 1000, colorSet 10 and t = 0.25 (eased 0.75), the result is 10 + 490 * 0.25 =
        // 132.5.
        return colorSet + (screenWidth * 0.5f - colorSet) * (1f - easedProgress)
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
            // Daytime subtracts 30% of exitNormalizedPosition, while the outside-twilight branch
            // subtracts 50%.
            sunriseSunsetTimes.isDaytime(progress) -> {
                screenWidth - calcProgressCurve(
                    progress,
                    sunriseSunsetTimes,
                    wallpaperWidth,
                    screenWidth
                ) - (exitNormalizedPosition * 0.3f)
            }

            sunriseSunsetTimes.isOutsideTwilight(progress) -> {
                screenWidth - calcProgressCurve(
                    progress,
                    sunriseSunsetTimes,
                    wallpaperWidth,
                    screenWidth
                ) - (exitNormalizedPosition / 2f)
            }

            else -> {
                screenWidth * 1.5f
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
