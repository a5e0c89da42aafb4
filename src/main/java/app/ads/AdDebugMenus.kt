package app.ads

import ads2.AdNetwork
import ads5.AdsManager

/** The service menu's entries that open each ad network's debug tool over the current activity. */
object AdDebugMenus {
    fun openAdmob() = AdsManager.openDebugger(AdNetwork.Admob)
    fun openApplovin() = AdsManager.openDebugger(AdNetwork.Applovin)
    fun openYandex() = AdsManager.openDebugger(AdNetwork.Yandex)
}
