package navcore

/** Navigation's back stack entry. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
