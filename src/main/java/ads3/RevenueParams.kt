/*
 * Value holder for one ad revenue report: ad type, unit, platform, amount in micros, currency and
 * placement. Equality, hashing and the text form are hand-written over all six properties, so
 * reports with the same values are interchangeable in sets and map keys.
 */
package ads3

class RevenueParams(
    val sourceType: AdType2,
    val adUnitId: String,
    val adPlatform: String,
    val valueMicros: Long,
    val currency: String,
    val placementId: String
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RevenueParams) return false

        if (sourceType != other.sourceType) return false
        if (adUnitId != other.adUnitId) return false
        if (adPlatform != other.adPlatform) return false
        if (valueMicros != other.valueMicros) return false
        if (currency != other.currency) return false
        if (placementId != other.placementId) return false

        return true
    }

    override fun hashCode(): Int {
        // The fold runs in declaration order with multiplier 31 and covers the same fields as
        // equals.
        var result = sourceType.hashCode()
        result = 31 * result + adUnitId.hashCode()
        result = 31 * result + adPlatform.hashCode()
        result = 31 * result + valueMicros.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + placementId.hashCode()
        return result
    }

    override fun toString(): String {
        return "UACRevenueParams(sourceType=$sourceType, adUnitId=$adUnitId, adPlatform=$adPlatform, valueMicros=$valueMicros, currency=$currency, placementId=$placementId)"
    }
}
