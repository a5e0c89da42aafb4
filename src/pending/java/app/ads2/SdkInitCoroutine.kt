/*
 * Runs as the withContext block of MediationProvider.initialize, so the caller waits for every
 * step. Consent is applied, the SDK initializes, settings are copied, and an enabled rewarded
 * source runs ConsentLoop before this returns. The casts rely on the provider having built its
 * AppLovin sources.
 */
package app.ads2

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ads5.AdsManager
import ads2.AdsConfig

/**
 * Initializes the AppLovin SDK and then hands the ad settings to the provider's ad sources.
 */
class SdkInitCoroutine(
    val state: MediationProvider,
    val request: AdsConfig
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mediation = state
        val sdkKey = "YOUR_APPLOVIN_SDK_KEY"
        val config = AppLovinSdkInitializationConfiguration.builder(sdkKey)
            .setMediationProvider("max")
            .build()
        val consent = AdsManager.consentManager
        // A null consent manager means no consent, and any other status than 2 counts as consent;
        // the value is set before the SDK initializes.
        val hasConsent = consent != null && consent.consentInformation.consentStatus != 2
        AppLovinPrivacySettings.setHasUserConsent(hasConsent)

        // Suspends until the continuation given to InitCompletionListener is resumed, so no
        // settings are assigned before SDK initialization reports back.
        suspendCancellableCoroutine<Unit> { cancellable ->
            AppLovinSdk.getInstance(mediation.context as Context).initialize(config, InitCompletionListener(cancellable))
        }

        val bannerDef = mediation.bannerSource as MediationBannerSource
        bannerDef.settings = request.banner
        val interDef = mediation.interstitial as ApplovinInterstitial
        interDef.settings = request.interstitial
        val nativeDef = mediation.nativeFactory as AdLoaderFactory
        nativeDef.settings = request.nativeAd
        val rewardedDef = mediation.rewarded as RewardedAd2
        val disabledConsent = request.rewarded

        rewardedDef.settings = disabledConsent

        // ConsentLoop runs on the default dispatcher only for an enabled rewarded config, and
        // invoke waits for it to finish.
        if (disabledConsent.enabled) {
            withContext(
                Dispatchers.Default,
                ConsentLoop(rewardedDef, null, 0)
            )
        }
    }
}
