/*
 * Top-level forecast response: coordinates, generation time and the nested hourly series.
 */
package serializers

import serialization.Serializable

@Serializable
data class WeatherForecastDto(
    val latitude: Double,
    val longitude: Double,
    val generationTimeMs: Double,
    val hourly: HourlyForecastDto,
) {
    companion object {}
}
