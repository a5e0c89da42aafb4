/*
 * Serializable revenue record: the ad unit id is read from the key ad_unit_id, revenue is kept as
 * a string rather than a number, and the network is a nested object.
 */
package app.revenue.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wallpapers.ads.mediation.yandex.util.YandexRevenueParser.YandexAdRevenue")
internal data class YandexAdRevenue(
    @SerialName("ad_unit_id")
    @JvmField
    val adUnitId: String,
    val adType: String,
    @JvmField
    val revenueUSD: String,
    @JvmField
    val network: Network
)
