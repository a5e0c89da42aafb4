/*
 * Groups the chosen ad network with banner, interstitial, native and rewarded settings.
 */
package ads2

data class AdsConfig(
    val adsSdk: AdNetwork,
    val bannerConfig: BannerConfig,
    val interstitialConfig: InterstitialConfig,
    val nativeConfig: NativeConfig,
    val rewardedConfig: RewardedConfig
)
