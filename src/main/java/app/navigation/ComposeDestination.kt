package app.navigation

/** A destination of the navigation graph (the navigation library's own class). */
typealias ComposeDestination = androidx.navigation.NavDestination
