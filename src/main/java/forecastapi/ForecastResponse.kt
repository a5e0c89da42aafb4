package forecastapi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The hourly weather forecast of a place, as the Open-Meteo forecast API returns it. */
@Serializable
data class ForecastResponse(val hourly: Hourly) {
    /** One entry per hour in each list, read by the same index: its ISO time, code and values. */
    @Serializable
    data class Hourly(
        val time: List<String>,
        @SerialName("weather_code") val weatherCode: List<Int>,
        @SerialName("temperature_2m") val temperature: List<Double>,
        val precipitation: List<Double>,
    )
}
