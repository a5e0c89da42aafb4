package consent

import ads5.AdsManager
import com.google.android.ump.ConsentInformation

/**
 * The user's ad consent as the consent form left it. Status 2 (REQUIRED) means the user still has
 * to answer; any other status lets personalised ads be requested.
 */
object ConsentManager {
    /** The consent information of this run; null until the consent form has been set up. */
    val session: Session?
        get() = AdsManager.consentStatus?.consentInformation?.let { Session(it) }

    @JvmStatic
    fun isGranted(): Boolean {
        val current = session ?: return false
        return current.info.consentStatus != ConsentInformation.ConsentStatus.REQUIRED
    }

    class Session(@JvmField val info: ConsentInformation)
}
