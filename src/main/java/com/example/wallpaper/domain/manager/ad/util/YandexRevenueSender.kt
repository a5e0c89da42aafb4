/*
 * Defines serializable shapes for an ad revenue record: ad unit id, ad type, USD revenue kept as a
 * string, and a nested network name.
 */
package com.example.wallpaper.domain.manager.ad.util

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

class YandexRevenueSender {

    @Keep
    @Serializable
    data class YandexAdRevenue(
        val adUnitId: String,
        val adType: String,
        val revenueUSD: String,
        val network: Network,
    )

    @Keep
    @Serializable
    data class Network(
        val name: String,
    )
}
