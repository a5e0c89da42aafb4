package ads.config

import com.google.android.gms.ads.AdError

/** Checks the Mintegral ids a mediated ad is requested with. */
object MintegralConfig {
    const val ERROR_DOMAIN = "com.google.ads.mediation.mintegral"
    const val ERROR_INVALID_SERVER_PARAMETERS = 101

    /** The load failure to report when an id is missing, or null when both are given. */
    @JvmStatic
    fun validate(unitId: String?, placementId: String?): AdError? = when {
        unitId.isNullOrEmpty() -> AdError(ERROR_INVALID_SERVER_PARAMETERS, "Missing or invalid Mintegral ad unit id.", ERROR_DOMAIN)
        placementId.isNullOrEmpty() -> AdError(ERROR_INVALID_SERVER_PARAMETERS, "Missing or invalid Mintegral placement id.", ERROR_DOMAIN)
        else -> null
    }
}
