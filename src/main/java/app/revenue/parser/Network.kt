/*
 * Serializable record holding one name string; the revenue record nests it as its network field.
 */
package app.revenue.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wallpapers.ads.mediation.yandex.util.YandexRevenueParser.Network")
internal data class Network(
    @JvmField
    val name: String,
)
