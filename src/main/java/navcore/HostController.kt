package navcore

/** Navigation's controller of a NavHost. */
typealias HostController = androidx.navigation.NavHostController
