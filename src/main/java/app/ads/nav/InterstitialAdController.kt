/*
 * Serves one of two roles, chosen by constructor. With an ad network, it loads and shows
 * interstitial ads, reporting outcomes to the registered listeners and through a state flow. With
 * a navigator and a route, it collects arguments and deep links and assembles a NavDestination in
 * build. The shared fields hold different types in each role, so each method casts them to what
 * its role stores. showAd checks the config and the interval, delegates display to presentAd,
 * records the show time in ConsentTimeouts, then preloads the next ad by launching fetchAd.
 */
package app.ads.nav

import androidx.navigation.NavDestination
import android.app.Activity
import ads2.AdLoadSuccess
import ads2.AdNetwork
import ads2.AdType2
import ads2.ErrorResult
import ads2.EventBase
import ads2.HintStep
import ads2.InterstitialConfig
import app.ads4.AdEventListener
import app.ads4.ConsentTimeouts
import args.ArgumentUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class InterstitialAdController {
    // Ad event listeners, or deep links when building a destination
    val listeners: ArrayList<Any?>

    // Ad network, or the navigator when building a destination
    val provider: Any?

    // Ad type, or the route when building a destination
    val key: Any?

    // Interstitial config, or the label when building a destination
    var config: Any? = null

    // Coroutine scope, or the arguments when building a destination
    val adScope: Any

    // Ad state flow, or the actions when building a destination
    val adState: Any

    /**
     * The state starts as AdLoadSuccess. The scope runs on the main dispatcher under a
     * SupervisorJob, so one failed child launched by preloadAd does not cancel the others.
     */
    constructor(provider: AdNetwork) {
        this.provider = provider
        key = AdType2.INTERSTITIAL
        listeners = ArrayList()
        config = InterstitialConfig(0, 15, 0L, false)
        adScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        adState = MutableStateFlow<Any?>(AdLoadSuccess)
    }

    /**
     * Arguments and actions go into linked maps, so they keep insertion order. config, used as the
     * label, stays null until set.
     */
    constructor(navigator: DestinationNavigator, route: String?) {
        provider = navigator
        key = route
        adScope = LinkedHashMap<String, DestinationArgument>()
        listeners = ArrayList()
        adState = LinkedHashMap<Int, Any?>()
    }

    @Suppress("UNCHECKED_CAST")
    open fun build(): NavDestination {
        // The label, arguments and deep links are copied onto a fresh destination from
        // createDestination.
        val destination = createDestination()
        destination.label = config as CharSequence?
        val destinationArguments = destination.arguments
        for ((argumentName, argument) in adScope as LinkedHashMap<String, DestinationArgument>) {
            destination.addArgument(argumentName, argument)
        }
        for (deepLink in listeners) {
            destination.addDeepLink(deepLink as DeepLinkPattern)
        }
        val actions = (adState as LinkedHashMap<*, *>).entries.iterator()
        if (actions.hasNext()) {
            // Any registered action makes the build fail
            val action = actions.next()
            (action.key as Number).toInt()
            if (action.value == null) throw NullPointerException("action")
            throw ClassCastException()
        }
        val route = key as String?
        if (route != null) {
            if (route.isBlank()) throw IllegalArgumentException("Cannot have an empty route")
            val uriPattern = "android-app://androidx.navigation/" + route
            val deepLink = DeepLinkPattern(uriPattern)
            val missingArguments =
                ArgumentUtils.missingRequired(destinationArguments) { name: String -> name !in deepLink.argumentNames }
            if (missingArguments.isNotEmpty()) {
                throw IllegalArgumentException(
                    "Cannot set route \"$route\" for destination $destination. Following required arguments are missing: $missingArguments"
                )
            }
            destination.routeDeepLink = lazy { DeepLinkPattern(uriPattern) }
            // The id is the pattern's hashCode, so two destinations with the same route get the
            // same id.
            destination.id = uriPattern.hashCode()
            destination.route = route
        }
        return destination
    }

    /**
     * By default this delegates to the navigator passed to the second constructor.
     */
    open fun createDestination(): NavDestination = (provider as DestinationNavigator).createDestination()

    /**
     * Loads the next ad.
     *
     * @return true if the ad has been loaded.
     */
    abstract suspend fun fetchAd(): Boolean

    /**
     * The launch returns at once, and the Boolean result of fetchAd is dropped.
     */
    open fun preloadAd() {
        (adScope as CoroutineScope).launch {
            fetchAd()
        }
    }

    /**
     * Every notify method calls the listeners in registration order, passing the network and ad
     * type. A listener that throws stops the remaining ones.
     */
    open fun notifyAdLoaded(status: EventBase) =
        listeners.forEach { listener ->
            (listener as AdEventListener).onAdLoaded(provider as AdNetwork, key as AdType2, status)
        }

    open fun notifyLoadFailed(error: String) =
        listeners.forEach { listener ->
            (listener as AdEventListener).onAdLoadFailed(provider as AdNetwork, key as AdType2, error)
        }

    open fun notifyAdDismissed() =
        listeners.forEach { listener ->
            (listener as AdEventListener).onAdDismissed(provider as AdNetwork, key as AdType2)
        }

    open fun notifyAdEvent(
        position: EventBase,
        type: HintStep,
    ) = listeners.forEach { listener ->
        (listener as AdEventListener).onAdEvent(provider as AdNetwork, key as AdType2, position, type)
    }

    open fun notifyAdShown(position: EventBase) =
        listeners.forEach { listener ->
            (listener as AdEventListener).onAdShown(provider as AdNetwork, key as AdType2, position)
        }

    @Suppress("UNCHECKED_CAST")
    open suspend fun showAd(activity: Activity, position: EventBase) {
        // When ads are disabled, the state becomes an error and no listener is called.
        if (!(config as InterstitialConfig).enabled) {
            (adState as MutableStateFlow<Any?>).value = ErrorResult("Interstitial ads is disabled")
            return
        }

        // Skip when the last ad was shown within the minimum interval
        val lastShownAt = ConsentTimeouts.cachedTimeout
        // The last show counts as too recent when the elapsed time is at most the delay, ties
        // included. For example, with a delay of 30000 ms, a show 20000 ms ago makes this return
        // with the state unchanged.
        if (lastShownAt != null &&
            System.currentTimeMillis() - lastShownAt <= ConsentTimeouts.retryDelayMillis
        ) return

        (adState as MutableStateFlow<Any?>).value = AdLoadSuccess
        // The timestamp is stored only if presentAd returns normally.
        runCatching {
            presentAd(activity, position)
            ConsentTimeouts.cachedTimeout = System.currentTimeMillis()
        }.onFailure {
            // Cancellation is rethrown so the coroutine still cancels. Other failures set an error
            // state and go to onAdShowFailed.
            if (it is CancellationException) throw it
            (adState as MutableStateFlow<Any?>).value = ErrorResult(it.message ?: "Unknown error")
            listeners.forEach { listener ->
                (listener as AdEventListener).onAdShowFailed(provider as AdNetwork, key as AdType2, it.message, position)
            }
        }

        // This runs after a success or a handled failure, but not after cancellation or either
        // early return.
        preloadAd()
    }

    /**
     * Subclasses display the ad here; throwing is reported as a show failure.
     */
    abstract suspend fun presentAd(activity: Activity, location: EventBase)
}
