package app.text

import ads2.AdsConfig
import ads2.BannerConfig
import ads2.InterstitialConfig
import ads2.NativeConfig

/**
 * Merged function object: [index] selects the body.
 * 18: the ads settings once premium or no-ads is bought. Banner, interstitial and native ads are
 * switched off; rewarded ads, which the user asks for, stay as they are.
 */
class SwitchLambda(val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (index) {
        18 -> {
            val config = arg as AdsConfig
            config.copy(
                bannerConfig = BannerConfig(config.bannerConfig.loadAttempts, config.bannerConfig.retryDelay, false),
                interstitialConfig = InterstitialConfig(
                    config.interstitialConfig.timeout,
                    config.interstitialConfig.loadAttempts,
                    config.interstitialConfig.retryDelay,
                    false,
                ),
                nativeConfig = NativeConfig(config.nativeConfig.loadAttempts, config.nativeConfig.retryDelay, false),
            )
        }
        else -> throw IllegalArgumentException("SwitchLambda index $index")
    }
}
