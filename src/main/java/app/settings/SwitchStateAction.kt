/*
 * Acts as a three-argument suspend function, and each call builds a fresh ConsentStateCoroutine
 * from its arguments plus the stored dependencies and refresh flag.
 */
package app.settings

import app.actions.PurchaseState
import app.wallpaper9.AppPrefs
import fentanix.ui.AdapterReference
import app.settings.ConsentStateCoroutine as SettingsActionState
import theme.UiModeState as ProductInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SwitchStateAction(private val source: AdapterReference, private val action: SettingsDependencies, private val forceRefresh: Boolean) : suspend (AppPrefs, ProductInfo, PurchaseState) -> Unit {

    override suspend fun invoke(prefs: AppPrefs, productInfo: ProductInfo, purchaseState: PurchaseState) {
        val action = SettingsActionState(prefs, this.action, purchaseState, productInfo, this.forceRefresh, null)
        // Hands the state and the raw continuation to source; the call suspends only if source
        // returns the suspension marker, and any returned value is discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { this.source.invoke(action, it) }
    }
}
