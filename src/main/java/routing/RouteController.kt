package routing

/** The navigation controller the home host's router hands out. */
typealias RouteController = androidx.navigation.NavController
