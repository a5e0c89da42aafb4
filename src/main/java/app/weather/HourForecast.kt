/*
 * Serializable hourly weather sample with yes/no flags derived from its measured amounts.
 */
package app.weather

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("wallpapers.dynamic.model.HourForecast") data class HourForecast(
	val time: String,
	val cloudCoverPercent: Long,
	val rainMm: Double,
	val snowfallCm: Double,
) {
	/**
	 * Each flag is computed once at construction and is true only for amounts strictly above zero.
	 */
	val isRaining: Boolean = rainMm > 0
	val isSnowing: Boolean = snowfallCm > 0
	val isCloudly: Boolean = cloudCoverPercent > 0
}
