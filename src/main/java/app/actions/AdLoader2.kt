/*
 * Loads an interstitial or rewarded ad with a bounded number of attempts, moving the ad's state
 * flow from loading to ShownState on success or to an ErrorResult when disabled or out of
 * attempts. Both loaders follow the same attempt and delay rules.
 */
package app.actions

import ads2.ErrorResult
import ads2.InterstitialConfig
import ads2.LoadingState
import ads2.ShownState
import app.ads.nav.InterstitialAdController
import ads6.RewardedAd2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
suspend fun InterstitialAdController.loadInterstitialWithRetries() {
    val t = adState as MutableStateFlow<Any?>
    val conf = config as InterstitialConfig
    if(!conf.enabled) {
        t.value = ErrorResult("Interstitial ads is disabled")
        return
    }
    // A shown or in-flight ad blocks a new load, but an earlier ErrorResult does not, so a failed
    // load can be started again.
    if (t.value == ShownState) return
    if (t.value == LoadingState) return
    t.value = LoadingState
    var tries = conf.loadAttempts
    if(tries > 0){
        // With 3 attempts and every fetch failing, tries goes 2 (delay), 1 (delay), 0 and breaks:
        // three fetches and two waits. A zero or negative count fetches nothing and goes straight
        // to the error.
        while(!fetchAd()){
            tries--
            if(tries> 0) delay(conf.retryDelay)
            if(tries<= 0) break
        }
        // Tries reaches zero only through the break, so a positive count here means a fetch
        // succeeded.
        if (tries > 0) {
            t.value = ShownState
            return
        }
    }
    t.value = ErrorResult("Failed to load with ${conf.loadAttempts} retries")
}

/**
 * Attempts loading the ad up to the configured number of attempts.
 */
suspend fun RewardedAd2.loadRewardedWithRetries() {
    if(!options.enabled){
        state.value = ErrorResult("Rewarded ads is disabled")
        return
    }
    if (state.value == ShownState) return
    if (state.value == LoadingState) return
    state.value = LoadingState
    var tries = options.loadAttempts
    if(tries > 0){
        // Same attempt counting as the interstitial loader, with loadAd and options.
        while(!loadAd()){
            tries--
            if(tries> 0) delay(options.retryDelay)
            if(tries<= 0) break
        }
        if (tries > 0) {
            state.value = ShownState
            return
        }
    }
    state.value = ErrorResult("Failed to load with ${options.loadAttempts} retries")
}
