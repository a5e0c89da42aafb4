/*
 * Holds one date's hourly forecasts, serialized under a fixed name rather than its package name.
 */
package app.weather

import app.time.t_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("wallpapers.dynamic.model.DateForecast") data class DateForecast(
	val date: t_2,
	val hourlyForecast: List<HourForecast>,
)
