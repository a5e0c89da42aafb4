package weather

import forecast.Forecast
import forecast.HourlyForecast

/**
 * The weather the dynamic wallpaper shows: the last forecast, the entry of the current hour, and
 * how much of the day has passed (0 at midnight, just under 1 at its end).
 */
object WeatherState {
    @JvmField
    @Volatile
    var forecast: Forecast? = null

    @JvmField
    @Volatile
    var currentHourForecast: HourlyForecast? = null

    @JvmField
    @Volatile
    var dayProgress: Float = 0f
}
