package ads.base

import ads.config.MintegralConfig
import ads.holder.SplashHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds

/**
 * Base of the mediated splash (app open) ad adapters: it keeps the request's configuration and
 * load callback, the holder of the loaded ad, and reports the network's load and show failures.
 */
abstract class BaseSplashAdapter(
    val configuration: MediationAppOpenAdConfiguration,
    val callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
) : MediationAppOpenAd, MBSplashLoadListener, MBSplashShowListener {

    /** The loaded ad's holder, set when loading starts. */
    var holder: SplashHolder? = null

    /** The callback of the shown ad, once the load succeeded. */
    var adCallback: MediationAppOpenAdCallback? = null

    override fun onLoadFailed(ids: MBridgeIds?, message: String?, requestType: Int) {
        callback.onFailure(AdError(requestType, message ?: "Splash ad failed to load.", MintegralConfig.ERROR_DOMAIN))
    }

    override fun onShowFailed(ids: MBridgeIds?, message: String?) {
        // A failed show is reported to the mediation layer with the network's message.
        adCallback?.onAdFailedToShow(
            AdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, message ?: "Splash ad failed to show.", MintegralConfig.ERROR_DOMAIN)
        )
    }
}
