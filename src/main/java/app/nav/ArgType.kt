package app.nav

/** The type of a navigation argument: how it is read, parsed and stored (androidx NavType). */
typealias ArgType = androidx.navigation.NavType<Any?>
