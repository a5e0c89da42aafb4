package gd

import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback

// The Pangle mediation adapter's ads, each holding the callback ([g]) it reports the ad's show to;
// null until the ad is loaded for the mediation layer.

/** An app-open ad. */
class c_2 {
    @JvmField var g: MediationAppOpenAdCallback? = null
}

/** An interstitial ad. */
class h_2 {
    @JvmField var g: MediationInterstitialAdCallback? = null
}

/** A native ad. */
class k_2 {
    @JvmField var g: MediationNativeAdCallback? = null
}

/** A rewarded ad. */
class m {
    @JvmField var g: MediationRewardedAdCallback? = null
}
