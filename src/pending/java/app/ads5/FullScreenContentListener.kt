/*
 * Shared full-screen callback for both ad kinds: kind 0 drives an AdMobInterstitialAd, and any
 * other value drives a RewardedAdProvider. Dismissal and show failure both clear the owner's
 * stored ad before running a caller callback, so that ad cannot be shown again.
 */
package app.ads5

import ads2.EventBase
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class FullScreenContentListener(
    private val owner: Any,
    private val placement: EventBase,
    private val secondaryCallback: Any,
    private val primaryCallback: Any,
    private val kind: Int
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() = when (kind) {
        0 -> (owner as AdMobInterstitialAd).notifyAdShown(placement)
        else -> (owner as RewardedAdProvider).notifyShown(placement)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // For code 1 the cause reads "Code: 1, Message: ...".
        val cause = Throwable("Code: ${adError.code}, Message: ${adError.message}")
        // The two callbacks swap roles by kind. For kind 0, primaryCallback takes the Throwable
        // and secondaryCallback is the dismissal hook; for other kinds it is the reverse. Passing
        // a function of the wrong arity throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                (owner as AdMobInterstitialAd).interstitialAd = null
                (primaryCallback as (Throwable) -> Unit).invoke(cause)
            }

            else -> {
                (owner as RewardedAdProvider).rewardedAd = null
                (secondaryCallback as (Throwable) -> Unit).invoke(cause)
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                (owner as AdMobInterstitialAd).interstitialAd = null
                (secondaryCallback as () -> Unit).invoke()
            }

            else -> {
                (owner as RewardedAdProvider).rewardedAd = null
                (primaryCallback as () -> Unit).invoke()
            }
        }
    }

    override fun onAdClicked() = when (kind) {
        0 -> (owner as AdMobInterstitialAd).notifyAdLoaded(placement)
        else -> (owner as RewardedAdProvider).notifyLoaded(placement)
    }
}
