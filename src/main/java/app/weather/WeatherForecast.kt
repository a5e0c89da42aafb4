/*
 * Serializable forecast of a location and an update date, stored under a fixed serial name; its
 * per-date entries may be null.
 */
package app.weather

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wallpapers.dynamic.model.WeatherForecast")
data class WeatherForecast(
    val location: UserLocation,
    val updateTime: LocalDate,
    val datesForecast: List<DateForecast?>,
)
