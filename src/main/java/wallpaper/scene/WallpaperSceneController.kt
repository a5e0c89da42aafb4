/*
 * Holds the wallpaper scene's current time of day, moon phase, and rain, cloud and snow flags as
 * singleton state. Only update sets these values, and for each one it picks either the params'
 * manual setting or an automatic source in DayFractionConfig. findHourlyEntry supplies the weather
 * for a manually chosen time from today's cached hourly forecast.
 */
package wallpaper.scene

import kotlinx.datetime.LocalDateTime
import app.moonphase.MoonPhase
import timeutil.now
import app.time.TimeOfDay
import app.util.NotNullProperty
import app.weather.HourForecast
import java.time.DateTimeException
import java.time.LocalTime

object WallpaperSceneController {

    var currentTime by NotNullProperty<Float>(2)
        private set

    /** This controller, under the name the bitmap loaders read it by. */
    val instance: WallpaperSceneController
        get() = this

    /** The scene's time of day (a fraction of the day), as the renderers read it. */
    val currentTime2: Float
        get() = currentTime

    var wallpaperMoonPhase by NotNullProperty<MoonPhase>(2)
        private set

    var isRaining by NotNullProperty<Boolean>(2)
        private set

    var isCloudly by NotNullProperty<Boolean>(2)
        private set

    var isSnowing by NotNullProperty<Boolean>(2)
        private set

    fun findHourlyEntry(params: WallpaperSceneParams): HourForecast? {
        // Converts the day fraction to seconds and clamps the result to the last second of the
        // day: 0.75 gives 64800 (18:00, hour 18), and 1.0 gives 86400, clamped to 86399 (hour 23).
        val secOfDay = (86400 * params.timeOfDay).toInt().coerceIn(0, 86399)
        val localTime = try {
            TimeOfDay(LocalTime.ofSecondOfDay(secOfDay.toLong()))
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }

        // Picks the first forecast dated today; a missing cached unit, no forecasts or no match
        // all give null.
        val dayForecast = DayFractionConfig.cachedUnit?.datesForecast?.run {
            val currentTime = LocalDateTime.now()
            firstOrNull { it?.date == currentTime.date }
        } ?: return null

        // getOrNull gives null when the hourly list has no entry at that hour index.
        return dayForecast.hourlyForecast?.getOrNull(localTime.time.hour)
    }

    fun update(wallpaperSceneParams: WallpaperSceneParams) {
        val autoWeather = wallpaperSceneParams.isAutoWeather
        val isAutoTime = wallpaperSceneParams.isAutoTime

        currentTime = if (isAutoTime) DayFractionConfig.dayFraction else wallpaperSceneParams.timeOfDay

        wallpaperMoonPhase = if (wallpaperSceneParams.isAutoMoonPhase) DayFractionConfig.defaultTheme
        else wallpaperSceneParams.wallpaperMoonPhase

        // With auto weather and auto time, the current cached flags are used; with auto weather
        // and a manual time, the forecast hour for that time is used; a missing source in either
        // case gives false.
        isRaining = if (autoWeather) {
            if (isAutoTime) DayFractionConfig.cachedFlow?.isRaining == true
            else findHourlyEntry(wallpaperSceneParams)?.isRaining == true
        } else wallpaperSceneParams.isRaining

        isCloudly = if (autoWeather) {
            if (isAutoTime) DayFractionConfig.cachedFlow?.isCloudly == true
            else findHourlyEntry(wallpaperSceneParams)?.isCloudly == true
        } else wallpaperSceneParams.isCloudly

        isSnowing = if (autoWeather) {
            if (isAutoTime) DayFractionConfig.cachedFlow?.isSnowing == true
            else findHourlyEntry(wallpaperSceneParams)?.isSnowing == true
        } else wallpaperSceneParams.isSnowing
    }
}
