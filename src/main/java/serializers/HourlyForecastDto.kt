/*
 * Hourly weather series as four lists, read and written by HourlyForecastDtoSerializer.
 */
package serializers

import serialization.Serializable

@Serializable
data class HourlyForecastDto(
    val time: List<String>,
    val cloudCoverPercent: List<Int>,
    val rainMm: List<Double>,
    val snowfallCm: List<Double>,
) {
    companion object {}
}
