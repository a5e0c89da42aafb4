package forecast

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/** The place a forecast is for. */
data class Location(val name: String, val latitude: Double, val longitude: Double)

/** The weather of one hour: its "HH:mm" time, weather code, temperature and precipitation. */
data class HourlyForecast(
    val time: String,
    val weatherCode: Int,
    val temperature: Double,
    val precipitation: Double,
)

/** The hours of one day. */
data class DailyForecast(val date: LocalDate, val hours: List<HourlyForecast>)

/** The forecast of [location] by day, read at [updatedAt]. */
data class Forecast(val location: Location, val updatedAt: LocalDateTime, val days: List<DailyForecast>)
