@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.nav

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination

/** The navigator that creates a destination of its kind. */
typealias DestinationNavigator = androidx.navigation.Navigator<*>

/** One named argument of a destination. */
typealias DestinationArgument = androidx.navigation.NavArgument

/** A deep link URI pattern a destination is reached by. */
typealias DeepLinkPattern = NavDeepLink

/** The names of the arguments the pattern's placeholders hold. */
val NavDeepLink.argumentNames: List<String> get() = argumentsNames

/**
 * The deep link of the destination's route. The destination builds it itself from the route when
 * [NavDestination.route] is set, which the builder does right after; a value given here is not
 * kept apart from that.
 */
var NavDestination.routeDeepLink: Lazy<NavDeepLink>
    get() = lazy { NavDeepLink("android-app://androidx.navigation/" + route.orEmpty()) }
    set(@Suppress("UNUSED_PARAMETER") value) {
    }
