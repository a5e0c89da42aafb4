/*
 * Immutable value holding an ad unit id, platform, currency and a Long amount.
 */
package ads2

data class AdsRevenue(val adUnitId: String, val adPlatform: String, val valueMicros: Long, val currency: String)
